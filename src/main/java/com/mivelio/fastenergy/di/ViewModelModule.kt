package com.mivelio.fastenergy.di

import com.mivelio.fastenergy.vm.BonusesGiftsViewModel
import com.mivelio.fastenergy.vm.BonusesRulesViewModel
import com.mivelio.fastenergy.vm.BonusesViewModel
import com.mivelio.fastenergy.vm.CardViewModel
import com.mivelio.fastenergy.vm.ContactsViewModel
import com.mivelio.fastenergy.vm.EnterCodeViewModel
import com.mivelio.fastenergy.vm.GetFreeChargeViewModel
import com.mivelio.fastenergy.vm.GoldAccountViewModel
import com.mivelio.fastenergy.vm.InvoiceViewModel
import com.mivelio.fastenergy.vm.LanguageViewModel
import com.mivelio.fastenergy.vm.LoginViewModel
import com.mivelio.fastenergy.vm.MainActivityViewModel
import com.mivelio.fastenergy.vm.MainViewModel
import com.mivelio.fastenergy.vm.MenuViewModel
import com.mivelio.fastenergy.vm.OngoingRentViewModel
import com.mivelio.fastenergy.vm.PurchaseViewModel
import com.mivelio.fastenergy.vm.RentHistoryViewModel
import com.mivelio.fastenergy.vm.ReportIssueViewModel
import com.mivelio.fastenergy.vm.RequestGiftViewModel
import com.mivelio.fastenergy.vm.RequestStationViewModel
import com.mivelio.fastenergy.vm.ReturnViewModel
import com.mivelio.fastenergy.vm.SelectCardViewModel
import com.mivelio.fastenergy.vm.SmsCodeViewModel
import com.mivelio.fastenergy.vm.SplashViewModel
import com.mivelio.fastenergy.vm.StartRentViewModel
import com.mivelio.fastenergy.vm.WalletViewModel
import com.mivelio.fastenergy.vm.WheelViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Each entry is resolved lazily. A missing binding for a get() surfaces only when that screen
 * first requests its ViewModel, not when the module loads. This module must be passed to startKoin
 * alongside the modules that provide those dependencies.
 */
val viewModelModule = module {
    // get() picks the dependency by the constructor parameter's type. viewModel registers through
    // ViewModelProvider, so one instance is kept per owner across configuration changes rather
    // than rebuilt.
    viewModel { LoginViewModel(get()) }
    viewModel { SmsCodeViewModel(get()) }
    viewModel { MainViewModel(get()) }
    viewModel { CardViewModel(get()) }
    viewModel { WalletViewModel(get()) }
    viewModel { StartRentViewModel(get()) }
    viewModel { SplashViewModel(get()) }
    viewModel { OngoingRentViewModel(get()) }
    viewModel { InvoiceViewModel(get()) }
    viewModel { ReturnViewModel(get()) }
    viewModel { MenuViewModel(get()) }
    viewModel { WheelViewModel(get()) }
    viewModel { ReportIssueViewModel(get()) }
    viewModel { RentHistoryViewModel(get()) }
    viewModel { LanguageViewModel(get()) }
    viewModel { RequestStationViewModel(get()) }
    viewModel { GetFreeChargeViewModel(get()) }
    viewModel { EnterCodeViewModel(get()) }
    viewModel { BonusesViewModel(get()) }
    viewModel { BonusesRulesViewModel(get()) }
    viewModel { BonusesGiftsViewModel(get()) }
    viewModel { RequestGiftViewModel(get()) }
    viewModel { GoldAccountViewModel(get()) }
    viewModel { MainActivityViewModel(get()) }
    viewModel { PurchaseViewModel(get()) }
    viewModel { SelectCardViewModel(get()) }
    viewModel { ContactsViewModel(get()) }
}
