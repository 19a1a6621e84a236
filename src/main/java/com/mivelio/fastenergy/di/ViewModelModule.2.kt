package com.mivelio.fastenergy.di

import com.mivelio.fastenergy.vm.BonusesViewModel
import com.mivelio.fastenergy.vm.EnterCodeViewModel
import com.mivelio.fastenergy.vm.GetFreeChargeViewModel
import com.mivelio.fastenergy.vm.LanguageViewModel
import com.mivelio.fastenergy.vm.LoginViewModel
import com.mivelio.fastenergy.vm.MenuViewModel
import com.mivelio.fastenergy.vm.RentHistoryViewModel
import com.mivelio.fastenergy.vm.ReportIssueViewModel
import com.mivelio.fastenergy.vm.RequestStationViewModel
import com.mivelio.fastenergy.vm.ReturnViewModel
import com.mivelio.fastenergy.vm.SmsCodeViewModel
import com.mivelio.fastenergy.vm.WheelViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Binds each ViewModel type to its definition object. Koin runs a definition only when that
 * ViewModel is requested, so a dependency missing from other modules fails on that screen, not at
 * startup.
 */
val viewModelModule = module {
    viewModel<LoginViewModel>(definition = LoginViewModelDefinition)
    viewModel<SmsCodeViewModel>(definition = SmsCodeViewModelDefinition)
    viewModel<MenuViewModel>(definition = MenuViewModelDefinition)
    viewModel<WheelViewModel>(definition = WheelViewModelDefinition)
    viewModel<LanguageViewModel>(definition = LanguageViewModelDefinition)
    viewModel<BonusesViewModel>(definition = BonusesViewModelDefinition)
    viewModel<EnterCodeViewModel>(definition = EnterCodeViewModelDefinition)
    viewModel<RequestStationViewModel>(definition = RequestStationViewModelDefinition)
    viewModel<GetFreeChargeViewModel>(definition = GetFreeChargeViewModelDefinition)
    // Only ReturnViewModel needs a caller-supplied parameter; requesting it without one fails.
    viewModel<ReturnViewModel>(definition = ReturnViewModelDefinition)
    viewModel<RentHistoryViewModel>(definition = RentHistoryViewModelDefinition)
    viewModel<ReportIssueViewModel>(definition = ReportIssueViewModelDefinition)
}
