/*
 * Assembles the Koin module for the app's top-level AppModule class. It first pulls in the core
 * and feature modules, then registers the app's own implementations of their interfaces, plus
 * navigators, use cases, view models and background workers. Each provider lambda resolves its
 * constructor arguments with get() only when that definition is first requested, so every such
 * dependency must be defined here or in an included module. single definitions are built once per
 * Koin container and shared; factory definitions build a new object on every request. The
 * extension property at the end exposes the result as AppModule.module.
 */
package org.koin.ksp.generated

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.work.ListenableWorker

import com.privovio.member.domain.repository.MemberRepository
import com.privovio.member.domain.usecase.CheckJwtTokenIsLatestSchedulingUseCase
import com.privovio.member.domain.usecase.GetMemberProfileUseCase
import com.zentetec.smoney.core.analytics.AnalyticsModule
import com.zentetec.smoney.core.common.ExceptionLogger
import com.zentetec.smoney.core.data.DataModule
import com.zentetec.smoney.core.data.util.BarcodeImageFactory
import com.zentetec.smoney.core.data.util.CMoneyJwtTokenStatusMonitor
import com.zentetec.smoney.core.data.util.CMoneyOneLinkHelper
import com.zentetec.smoney.core.data.util.IntentRouter
import com.zentetec.smoney.core.data.util.LifetimeVipLimitedOfferManager
import com.zentetec.smoney.core.data.util.OneLinkHelper
import com.zentetec.smoney.core.data.util.PinWidgetProvider
import com.zentetec.smoney.core.data.util.RemoteConfigProvider
import com.zentetec.smoney.core.domain.DomainModule
import com.zentetec.smoney.core.domain.UpdateAppWidgetsUseCase
import com.zentetec.smoney.core.navigation.LinkTypeParser
import com.zentetec.smoney.core.navigation.NavigationModule
import com.zentetec.smoney.core.notifications.NotificationsModule
import com.zentetec.smoney.feature.bookkeep.BookkeepModule
import com.zentetec.smoney.feature.bookkeepstreak.BookkeepStreakModule
import com.zentetec.smoney.feature.home.HomeModule
import com.zentetec.smoney.feature.invoice.bookkeepsetting.InvoiceBookkeepSettingModule
import com.zentetec.smoney.feature.loginbarcode.LoginBarcodeModule
import com.zentetec.smoney.feature.loginmember.LoginMemberModule
import com.zentetec.smoney.feature.notificationcenter.NotificationCenterModule
import com.zentetec.smoney.feature.notificationdetail.NotificationDetailModule
import com.zentetec.smoney.feature.onboarding.OnboardingModule
import com.zentetec.smoney.feature.redeemcode.RedeemCodeModule
import com.zentetec.smoney.feature.regular.RegularModule
import com.zentetec.smoney.feature.report.ReportModule
import com.zentetec.smoney.feature.search.SearchModule
import com.zentetec.smoney.feature.setting.SettingModule
import com.zentetec.smoney.feature.setting.reset.ResetDataModule
import com.zentetec.smoney.feature.splash.SplashModule
import com.zentetec.smoney.feature.subscription.SubscriptionModule
import com.zentetec.smoney.feature.widget.balance.WidgetBalanceModule
import com.zentetec.smoney.feature.widget.overview.WidgetOverviewModule
import com.zentetec.smoney.sync.work.SyncModule
import com.zentetec.smoney_android.AppModule
import com.zentetec.smoney_android.api.ApiService
import com.zentetec.smoney_android.api.domain.government.GetCInvHeaderUseCase
import com.zentetec.smoney_android.data.ActivityIntentRouter
import com.zentetec.smoney_android.data.AppPinWidgetProvider
import com.zentetec.smoney_android.data.AppsFlyerOneLinkHelper
import com.zentetec.smoney_android.data.BarcodeImageFactoryImpl
import com.zentetec.smoney_android.data.CMoneyJwtTokenStatusSchedulingMonitor
import com.zentetec.smoney_android.data.CMoneyOneLinkHelperImpl
import com.zentetec.smoney_android.data.FirebaseExceptionLogger
import com.zentetec.smoney_android.data.FirebaseRemoteConfigProvider
import com.zentetec.smoney_android.data.LifetimeVipLimitedOfferManagerImpl
import com.zentetec.smoney_android.domain.AutoBookKeepUseCase
import com.zentetec.smoney_android.domain.money.UploadCInvoiceUseCase
import com.zentetec.smoney_android.domain.money.UploadEInvoiceUseCase
import com.zentetec.smoney_android.navigation.AppLinkTypeParser
import com.zentetec.smoney_android.navigation.AppNavigator
import com.zentetec.smoney_android.navigation.ArticleNavigator
import com.zentetec.smoney_android.navigation.BookkeepNavigator
import com.zentetec.smoney_android.navigation.BookkeepStreakNavigator
import com.zentetec.smoney_android.navigation.CategoryManagerNavigator
import com.zentetec.smoney_android.navigation.ContactUsWebNavigator
import com.zentetec.smoney_android.navigation.CsvNavigator
import com.zentetec.smoney_android.navigation.ExternalLinkNavigator
import com.zentetec.smoney_android.navigation.FinSIMNavigator
import com.zentetec.smoney_android.navigation.InvoiceNavigator
import com.zentetec.smoney_android.navigation.LoginMemberNavigator
import com.zentetec.smoney_android.navigation.RegularNavigator
import com.zentetec.smoney_android.navigation.ReportNavigator
import com.zentetec.smoney_android.navigation.SharebookNavigator
import com.zentetec.smoney_android.navigation.SharebookReportNavigator
import com.zentetec.smoney_android.navigation.ThemeColorNavigator
import com.zentetec.smoney_android.navigation.VipRedeemCodeNavigator
import com.zentetec.smoney_android.navigation.VipSubscribeNavigator
import com.zentetec.smoney_android.navigation.WidgetOverviewNavigator
import com.zentetec.smoney_android.notify.NotifyWork
import com.zentetec.smoney_android.notify.RegularIncomeNotifyWork
import com.zentetec.smoney_android.ui.category.CategoryManagerViewModel
import com.zentetec.smoney_android.ui.category.detail.CategoryDetailViewModel
import com.zentetec.smoney_android.ui.category.edit.CategoryEditViewModel
import com.zentetec.smoney_android.ui.invoice.InvoiceManager
import com.zentetec.smoney_android.ui.invoice.bookkeep.InvoiceToBookkeepViewModel
import com.zentetec.smoney_android.ui.invoice.main.InvoiceMainViewModel
import com.zentetec.smoney_android.ui.invoice.register.RegisterBarcodeViewModel
import com.zentetec.smoney_android.ui.invoice.scan.InvoiceScanViewModel
import com.zentetec.smoney_android.ui.invoice.setting.InvoiceSettingViewModel
import com.zentetec.smoney_android.ui.invoice.setting.transfer_login.MoneyTransferLoginViewModel
import com.zentetec.smoney_android.ui.main.MainViewModel
import com.zentetec.smoney_android.ui.regular_income.RegularIncomeViewModel
import com.zentetec.smoney_android.ui.set_password.SetPasswordViewModel
import com.zentetec.smoney_android.ui.setting.reminder.SettingReminderViewModel
import com.zentetec.smoney_android.ui.sharedLedger.inviteMember.InviteMemberViewModel
import com.zentetec.smoney_android.ui.sharedLedger.main.SharedLedgerMainViewModel
import com.zentetec.smoney_android.ui.sharedLedger.report.SharedLedgerReportViewModel
import com.zentetec.smoney_android.usecase.UpdateAppWidgetUseCaseImpl
import com.zentetec.usecase.FacebookSignInUseCase
import com.zentetec.usecase.GoogleSignInUseCase
import com.zentetec.usecase.LaunchPlayReviewUseCase

import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * A top-level val, so this module block runs once, when the property is first initialised. Only
 * the definitions are recorded then; none of the provider lambdas below runs until Koin resolves
 * that type.
 */
public val com_zentetec_smoney_android_AppModule: Module = module {
	// Each included Module comes from the .module property of a new instance of its class. Loading
	// this module loads their definitions too, which supplies the repositories, monitors and
	// helpers that the get() calls below rely on.
	includes(AnalyticsModule().module, DataModule().module, DomainModule().module,
		NavigationModule().module, NotificationsModule().module, BookkeepModule().module,
		BookkeepStreakModule().module, HomeModule().module, InvoiceBookkeepSettingModule().module,
		LoginBarcodeModule().module, LoginMemberModule().module, NotificationCenterModule().module,
		NotificationDetailModule().module, OnboardingModule().module, RedeemCodeModule().module,
		RegularModule().module, ReportModule().module, ResetDataModule().module, SearchModule().module,
		SettingModule().module, SplashModule().module, SubscriptionModule().module,
		WidgetBalanceModule().module, WidgetOverviewModule().module, SyncModule().module)
	// This one AppModule instance is created while the module block runs, not at resolution time.
	// Every provide* lambda below captures it, so any state it holds is shared by all of those
	// providers.
	val moduleInstance = AppModule()
	// Because this is a single, provideApiService runs on the first request only, and every later
	// request gets that same object.
	single<ApiService> { moduleInstance.provideApiService() } bind ApiService::class
	// As a factory, provideFacebookSignInUseCase runs again on each injection. get() resolves the
	// context argument by whatever type that parameter declares, so that type must be registered
	// in the container.
	factory<FacebookSignInUseCase> { moduleInstance.provideFacebookSignInUseCase(context = get()) } bind
		FacebookSignInUseCase::class
	factory<GetCInvHeaderUseCase> { moduleInstance.provideGetCInvHeaderUseCase() } bind GetCInvHeaderUseCase::class
	factory<GoogleSignInUseCase> { moduleInstance.provideGoogleSignInUseCase(context = get()) } bind
		GoogleSignInUseCase::class
	factory<LaunchPlayReviewUseCase> { moduleInstance.provideLaunchPlayReviewUseCase(context = get()) } bind
		LaunchPlayReviewUseCase::class
	// A new scheduling use case is built on each request, but its loginRepository argument is
	// whatever the container holds for that type. If that type is a single, all these use cases
	// share it.
	factory<CheckJwtTokenIsLatestSchedulingUseCase> {
		moduleInstance.provideCheckJwtTokenIsLatestSchedulingUseCase(loginRepository = get())
	} bind CheckJwtTokenIsLatestSchedulingUseCase::class
	// MemberRepository is registered as a single just below, while this use case is a factory.
	// Each new GetMemberProfileUseCase therefore receives the same repository object, as long as
	// memberRepository is of that type.
	factory<GetMemberProfileUseCase> { moduleInstance.provideGetMemberProfileUseCase(memberRepository = get()) } bind
		GetMemberProfileUseCase::class
	single<MemberRepository> { moduleInstance.provideMemberRepository() } bind MemberRepository::class
	// Registered both as its concrete type and as IntentRouter. The navigators below ask for
	// router = get(), so they resolve the IntentRouter binding and all share this one
	// router.
	single<ActivityIntentRouter> { ActivityIntentRouter(get()) } bind IntentRouter::class
	// Consumers that ask for PinWidgetProvider get this one shared instance. Its single
	// constructor argument is resolved by type.
	single<AppPinWidgetProvider> { AppPinWidgetProvider(get()) } bind PinWidgetProvider::class
	single<AppsFlyerOneLinkHelper> { AppsFlyerOneLinkHelper(get()) } bind OneLinkHelper::class
	single<BarcodeImageFactoryImpl> { BarcodeImageFactoryImpl() } bind BarcodeImageFactory::class
	// Because the monitor is a single, the use case it receives when first created stays with it
	// for the container's lifetime, even if that dependency is itself a factory.
	single<CMoneyJwtTokenStatusSchedulingMonitor> {
		CMoneyJwtTokenStatusSchedulingMonitor(useCase = get())
	} bind CMoneyJwtTokenStatusMonitor::class
	// Asking for the CMoneyOneLinkHelper interface yields this implementation, built once with a
	// deepLinkHandler taken from the container.
	single<CMoneyOneLinkHelperImpl> { CMoneyOneLinkHelperImpl(deepLinkHandler = get()) } bind CMoneyOneLinkHelper::class
	// ExceptionLogger requests resolve to this one logger, which keeps the userDataRepository it
	// received at creation.
	single<FirebaseExceptionLogger> { FirebaseExceptionLogger(userDataRepository = get()) } bind ExceptionLogger::class
	single<FirebaseRemoteConfigProvider> { FirebaseRemoteConfigProvider(get()) } bind RemoteConfigProvider::class
	// A single, so every consumer of LifetimeVipLimitedOfferManager sees the same manager and
	// whatever state it keeps.
	single<LifetimeVipLimitedOfferManagerImpl> {
		LifetimeVipLimitedOfferManagerImpl(subscriptionRepository = get())
	} bind LifetimeVipLimitedOfferManager::class
	// LinkTypeParser has no dependencies here; its one instance is shared by all who ask for the
	// interface.
	single<AppLinkTypeParser> { AppLinkTypeParser() } bind LinkTypeParser::class
	// Each navigator from here to WidgetOverviewNavigator is also bound to AppNavigator. As a
	// result, getAll<AppNavigator>() can gather every one of them, each still a single.
	single<ArticleNavigator> { ArticleNavigator(appContext = get(), router = get()) } bind 
		AppNavigator::class
	single<BookkeepNavigator> { BookkeepNavigator(appContext = get(), router = get()) } bind
		AppNavigator::class
	single<BookkeepStreakNavigator> {
		BookkeepStreakNavigator(appContext = get(), router = get())
	} bind AppNavigator::class
	single<CategoryManagerNavigator> {
		CategoryManagerNavigator(appContext = get(), router = get())
	} bind AppNavigator::class
	single<ContactUsWebNavigator> { ContactUsWebNavigator(appContext = get(), router = get()) } bind
		AppNavigator::class
	// Unlike the two-argument navigators, this one also needs a userDataRepository, so it cannot
	// be built unless that type is registered.
	single<CsvNavigator> {
		CsvNavigator(
			appContext = get(),
			router = get(),
			userDataRepository = get(),
		)
	} bind AppNavigator::class
	single<ExternalLinkNavigator> { ExternalLinkNavigator(appContext = get(), router = get()) } bind
		AppNavigator::class
	single<FinSIMNavigator> {
		FinSIMNavigator(
			appContext = get(),
			router = get(),
			userDataRepository = get(),
		)
	} bind AppNavigator::class
	// InvoiceNavigator resolves four arguments. A missing definition for prefsRepository or
	// userDataRepository makes its creation throw on first use.
	single<InvoiceNavigator> {
		InvoiceNavigator(
			appContext = get(),
			router = get(),
			prefsRepository = get(),
			userDataRepository = get(),
		)
	} bind AppNavigator::class
	single<LoginMemberNavigator> {
		LoginMemberNavigator(
			appContext = get(),
			router = get(),
			userDataRepository = get(),
		)
	} bind AppNavigator::class
	single<RegularNavigator> { RegularNavigator(appContext = get(), router = get()) } bind
		AppNavigator::class
	single<ReportNavigator> { ReportNavigator(appContext = get(), router = get()) } bind
		AppNavigator::class
	// The sharebook navigators additionally depend on apiRepository, so they resolve that
	// repository alongside the shared router.
	single<SharebookNavigator> {
		SharebookNavigator(
			appContext = get(),
			router = get(),
			apiRepository = get(),
			userDataRepository = get(),
		)
	} bind AppNavigator::class
	single<SharebookReportNavigator> {
		SharebookReportNavigator(
			appContext = get(),
			router = get(),
			apiRepository = get(),
			userDataRepository = get(),
		)
	} bind AppNavigator::class
	single<ThemeColorNavigator> {
		ThemeColorNavigator(
			appContext = get(),
			router = get(),
			userDataRepository = get(),
		)
	} bind AppNavigator::class
	single<VipRedeemCodeNavigator> { VipRedeemCodeNavigator(appContext = get(), router = get()) } bind
		AppNavigator::class
	single<VipSubscribeNavigator> { VipSubscribeNavigator(appContext = get(), router = get()) } bind
		AppNavigator::class
	single<WidgetOverviewNavigator> { WidgetOverviewNavigator(appContext = get(), router = get()) } bind
		AppNavigator::class
	// Positional get() calls resolve each constructor argument by its declared type, in order.
	// Binding to DefaultLifecycleObserver lets callers fetch it by that interface, and
	// InvoiceMainViewModel below receives this same instance through invoiceManager = get().
	single<InvoiceManager> { InvoiceManager(get(), get(), get()) } bind DefaultLifecycleObserver::class
	// No bind, so this use case can be resolved only by its concrete type. MainViewModel and
	// RegularIncomeViewModel each receive a fresh instance through their autoBookKeepUseCase
	// argument.
	factory<AutoBookKeepUseCase> {
		AutoBookKeepUseCase(
			bookkeepRepository = get(),
			regularIncomeRepository = get(),
			analyticsHelper = get(),
		)
	}
	// Registered under the concrete class only. The single get() is resolved by the constructor
	// parameter's type.
	factory<UploadCInvoiceUseCase> { UploadCInvoiceUseCase(get()) }
	factory<UploadEInvoiceUseCase> { UploadEInvoiceUseCase(get()) }
	// Requests for the UpdateAppWidgetsUseCase interface build a new UpdateAppWidgetUseCaseImpl
	// each time, with both arguments resolved by type.
	factory<UpdateAppWidgetUseCaseImpl> { UpdateAppWidgetUseCaseImpl(get(), get()) } bind 
		UpdateAppWidgetsUseCase::class
	// The view models are plain factories. Koin keeps no reference to them, so any tie to a
	// screen's lifetime has to come from the place they are requested.
	factory<CategoryManagerViewModel> {
		CategoryManagerViewModel(
			bookkeepRepository = get(),
			regularIncomeRepo = get(),
			secondaryRepo = get(),
			smartMemoRepository = get(),
		)
	}
	// application = get() needs an Application definition in the container, such as one supplied
	// when Koin is started with an Android context.
	factory<CategoryDetailViewModel> {
		CategoryDetailViewModel(
			application = get(),
			bookkeepRepository = get(),
			secondaryRepo = get(),
		)
	}
	factory<CategoryEditViewModel> {
		CategoryEditViewModel(
			bookkeepRepository = get(),
			categoryPrimaryRepository = get(),
			regularIncomeRepository = get(),
			secondaryRepository = get(),
			smartMemoRepository = get(),
		)
	}
	factory<InvoiceToBookkeepViewModel> {
		InvoiceToBookkeepViewModel(
			prefsRepository = get(),
			invoiceRepository = get(),
			categorySecondaryRepository = get(),
			saveInvoiceAsBookkeepUseCase = get(),
			analyticsHelper = get(),
		)
	}
	// syncInvoiceStatusMonitor and invoiceManager come from the container, so each new view model
	// shares whatever single objects are registered for those types, including the InvoiceManager
	// above.
	factory<InvoiceMainViewModel> {
		InvoiceMainViewModel(
			application = get(),
			syncInvoiceStatusMonitor = get(),
			prefsRepository = get(),
			settingRepository = get(),
			invoiceManager = get(),
		)
	}
	factory<RegisterBarcodeViewModel> {
		RegisterBarcodeViewModel(
			apiRepository = get(),
			prefsRepository = get(),
			userDataRepository = get(),
		)
	}
	factory<InvoiceScanViewModel> {
		InvoiceScanViewModel(
			prefsRepository = get(),
			userDataRepository = get(),
			getInvoiceItemsFromRemoteUseCase = get(),
			uploadEInvoiceUseCase = get(),
			saveOrUpdateInvoiceInfoUseCase = get(),
		)
	}
	factory<InvoiceSettingViewModel> {
		InvoiceSettingViewModel(
			apiRepository = get(),
			prefsRepository = get(),
			userDataRepository = get(),
			invoiceRepository = get(),
			unbindBarcodeUseCase = get(),
		)
	}
	factory<MoneyTransferLoginViewModel> {
		MoneyTransferLoginViewModel(
			prefsRepository = get(),
			getCInvHeaderUseCase = get(),
		)
	}
	// All 21 arguments are resolved when the view model is constructed. One missing definition
	// makes the whole construction throw. Factory dependencies such as autoBookKeepUseCase and
	// launchPlayReviewUseCase are new objects for each MainViewModel.
	factory<MainViewModel> {
		MainViewModel(
			analyticsHelper = get(),
			barcodeStatusMonitor = get(),
			newRecordMonitor = get(),
			remoteConfigProvider = get(),
			syncInvoiceStatusMonitor = get(),
			vipStatusMonitor = get(),
			lifetimeVipLimitedOfferManager = get(),
			apiRepository = get(),
			prefsRepository = get(),
			subscriptionRepository = get(),
			userDataRepository = get(),
			backendPopupRepository = get(),
			bookkeepRepository = get(),
			bookkeepStreakRepository = get(),
			carrierRepository = get(),
			categorySecondaryRepository = get(),
			invoiceRepository = get(),
			settingRepository = get(),
			autoBookKeepUseCase = get(),
			generateBookkeepUseCase = get(),
			launchPlayReviewUseCase = get(),
		)
	}
	// This view model gets its own AutoBookKeepUseCase instance, separate from the one any
	// MainViewModel holds, because that use case is a factory.
	factory<RegularIncomeViewModel> {
		RegularIncomeViewModel(
			application = get(),
			prefsRepository = get(),
			userDataRepository = get(),
			regularIncomeRepository = get(),
			categorySecondaryRepository = get(),
			autoBookKeepUseCase = get(),
		)
	}
	// type comes from the caller's parameters, not the container. For example,
	// get<SetPasswordViewModel> { parametersOf(value) } passes value in, and params.get() picks it
	// by the type the type argument declares; without such a parameter, resolution fails.
	factory<SetPasswordViewModel> { params ->
		SetPasswordViewModel(
			repository = get(),
			userDataRepository = get(),
			type = params.get(),
		)
	}
	// The one argument is resolved by the constructor parameter's type.
	factory<SettingReminderViewModel> { SettingReminderViewModel(get()) }
	// Built with apiRepository and userDataRepository only, each looked up by type on every new
	// instance.
	factory<InviteMemberViewModel> {
		InviteMemberViewModel(
			apiRepository = get(),
			userDataRepository = get(),
		)
	}
	// replaceDBUseCase is resolved like the other arguments, so it must be defined in this module
	// or an included one.
	factory<SharedLedgerMainViewModel> {
		SharedLedgerMainViewModel(
			apiRepository = get(),
			prefsRepository = get(),
			userDataRepository = get(),
			sharedLedgerRepository = get(),
			replaceDBUseCase = get(),
		)
	}
	// getDateRangeUseCase is taken from the container along with the shared repositories each time
	// this view model is built.
	factory<SharedLedgerReportViewModel> {
		SharedLedgerReportViewModel(
			apiRepository = get(),
			prefsRepository = get(),
			userDataRepository = get(),
			sharedLedgerRepository = get(),
			getDateRangeUseCase = get(),
		)
	}
	// Workers are qualified by their own type and bound as ListenableWorker.
	factory<NotifyWork>(TypeQualifier(NotifyWork::class)) {
		// Four positional get() calls resolve the worker's constructor arguments by type, in
		// order. As a factory, each request yields a new worker.
		NotifyWork(get(), get(), get(), get())
	} bind ListenableWorker::class
	// Same pattern as NotifyWork: the qualifier is built from this worker's own class, so the two
	// workers stay distinct even though both are bound to ListenableWorker.
	factory<RegularIncomeNotifyWork>(TypeQualifier(RegularIncomeNotifyWork::class)) {
		RegularIncomeNotifyWork(get(), get(), get(), get())
	} bind ListenableWorker::class
}

/**
 * The getter ignores its receiver and always returns the same top-level Module. That lets
 * AppModule().module be used the same way the feature modules' .module properties are used in the
 * includes above.
 */
public val AppModule.module: Module get() = com_zentetec_smoney_android_AppModule
