/*
 * Builds the Koin module that maps 27 screen ViewModel classes, one line each, to a definition
 * object named after that class. Koin evaluates the block when the module is loaded. Until then,
 * no lookup of these types can succeed. When a screen asks Koin for one of these classes, Koin
 * runs the matching definition to create it, and the Android ViewModel store keeps the result for
 * its owner.
 */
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
 * Koin runs this lambda only when the value is passed to startKoin or loadKoinModules. Before
 * that, injecting any type listed here fails at lookup time.
 */
val viewModelModule = module {
    // Each ViewModel is built by its definition object, which resolves the constructor's
    // dependencies from the scope by type. viewModel registers through ViewModelProvider, so one
    // instance is kept per owner across configuration changes rather than rebuilt.
    // Invoice, OngoingRent, Return, Purchase and RequestGift read a caller-supplied parameter;
    // requesting them without one fails.
    viewModel<LoginViewModel>(definition = LoginViewModelDefinition)
    // The type argument is the key Koin looks up. The compiler also requires the definition to
    // produce that same type, so pairing a line with the wrong definition object will not compile
    // unless the types happen to match.
    viewModel<SmsCodeViewModel>(definition = SmsCodeViewModelDefinition)
    viewModel<MainViewModel>(definition = MainViewModelDefinition)
    viewModel<CardViewModel>(definition = CardViewModelDefinition)
    viewModel<WalletViewModel>(definition = WalletViewModelDefinition)
    viewModel<StartRentViewModel>(definition = StartRentViewModelDefinition)
    viewModel<SplashViewModel>(definition = SplashViewModelDefinition)
    viewModel<OngoingRentViewModel>(definition = OngoingRentViewModelDefinition)
    viewModel<InvoiceViewModel>(definition = InvoiceViewModelDefinition)
    viewModel<ReturnViewModel>(definition = ReturnViewModelDefinition)
    viewModel<MenuViewModel>(definition = MenuViewModelDefinition)
    viewModel<WheelViewModel>(definition = WheelViewModelDefinition)
    viewModel<ReportIssueViewModel>(definition = ReportIssueViewModelDefinition)
    viewModel<RentHistoryViewModel>(definition = RentHistoryViewModelDefinition)
    viewModel<LanguageViewModel>(definition = LanguageViewModelDefinition)
    viewModel<RequestStationViewModel>(definition = RequestStationViewModelDefinition)
    viewModel<GetFreeChargeViewModel>(definition = GetFreeChargeViewModelDefinition)
    viewModel<EnterCodeViewModel>(definition = EnterCodeViewModelDefinition)
    viewModel<BonusesViewModel>(definition = BonusesViewModelDefinition)
    viewModel<BonusesRulesViewModel>(definition = BonusesRulesViewModelDefinition)
    viewModel<BonusesGiftsViewModel>(definition = BonusesGiftsViewModelDefinition)
    viewModel<RequestGiftViewModel>(definition = RequestGiftViewModelDefinition)
    viewModel<GoldAccountViewModel>(definition = GoldAccountViewModelDefinition)
    // A caller gets its instance from the owner it names. A fragment that names its host activity
    // as owner shares the activity's instance, while a fragment that names itself gets its own.
    viewModel<MainActivityViewModel>(definition = MainActivityViewModelDefinition)
    viewModel<PurchaseViewModel>(definition = PurchaseViewModelDefinition)
    viewModel<SelectCardViewModel>(definition = SelectCardViewModelDefinition)
    // The order of these lines does not affect lookup. A ViewModel class with no line here still
    // compiles, but requesting it fails at runtime.
    viewModel<ContactsViewModel>(definition = ContactsViewModelDefinition)
}
