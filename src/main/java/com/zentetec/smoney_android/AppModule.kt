/*
 * Declares the root Koin annotation module that ties the app's dependency graph together. The
 * includes list pulls in the core, feature and sync modules, and @ComponentScan adds annotated
 * classes found by scanning. The provider methods build objects that come from resource strings,
 * external service locators or static clients rather than from annotated constructors. Factory
 * providers create a new instance on every injection, while Single providers keep one instance per
 * Koin container. The module generated from this class is what configureAppModule includes.
 */
package com.zentetec.smoney_android

import android.content.Context
import com.privovio.member.application.di.CMoneyMemberServiceLocator
import com.privovio.member.domain.repository.LoginRepository
import com.privovio.member.domain.repository.MemberRepository
import com.privovio.member.domain.usecase.CheckJwtTokenIsLatestSchedulingUseCase
import com.privovio.member.domain.usecase.GetMemberProfileUseCase
import com.zentetec.smoney.core.analytics.AnalyticsModule
import com.zentetec.smoney.core.data.DataModule
import com.zentetec.smoney.core.domain.DomainModule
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
import com.zentetec.smoney_android.api.ApiService
import com.zentetec.smoney_android.api.AppClientManager
import com.zentetec.smoney_android.api.GOVTInvoiceService
import com.zentetec.smoney_android.api.domain.government.GetCInvHeaderUseCase
import com.zentetec.usecase.FacebookSignInUseCase
import com.zentetec.usecase.GoogleSignInUseCase
import com.zentetec.usecase.LaunchPlayReviewUseCase
import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Factory
import org.koin.core.annotation.Module
import org.koin.core.annotation.Single

/**
 * When generating Koin definitions, we expect a module to be declared.
 * This root module is used to reference all the modules in your project and start your application.
 */
@Module(
    includes = [
        AnalyticsModule::class,
        DataModule::class,
        DomainModule::class,
        NavigationModule::class,
        NotificationsModule::class,
        BookkeepModule::class,
        BookkeepStreakModule::class,
        HomeModule::class,
        InvoiceBookkeepSettingModule::class,
        LoginBarcodeModule::class,
        LoginMemberModule::class,
        NotificationCenterModule::class,
        NotificationDetailModule::class,
        OnboardingModule::class,
        RedeemCodeModule::class,
        RegularModule::class,
        ReportModule::class,
        ResetDataModule::class,
        SearchModule::class,
        SettingModule::class,
        SplashModule::class,
        SubscriptionModule::class,
        WidgetBalanceModule::class,
        WidgetOverviewModule::class,
        SyncModule::class,
    ],
)
/**
 * With no package given, the scan covers this class's package and its subpackages.
 */
@ComponentScan
class AppModule {
    /**
     * The app id is read from string resources each time a use case is created.
     */
    @Factory
    fun provideFacebookSignInUseCase(context: Context): FacebookSignInUseCase =
        FacebookSignInUseCase(context.getString(R.string.facebook_app_id))

    /**
     * The use case keeps the Context that Koin resolves, along with the client id read from
     * resources.
     */
    @Factory
    fun provideGoogleSignInUseCase(context: Context): GoogleSignInUseCase =
        GoogleSignInUseCase(
            context = context,
            serverClientId = context.getString(R.string.server_client_id),
        )

    /**
     * A new use case is built on every injection, wrapping the resolved Context.
     */
    @Factory
    fun provideLaunchPlayReviewUseCase(context: Context): LaunchPlayReviewUseCase =
        LaunchPlayReviewUseCase(context)

    /**
     * Some loaded module must define LoginRepository, or resolving this factory fails.
     */
    @Factory
    fun provideCheckJwtTokenIsLatestSchedulingUseCase(loginRepository: LoginRepository): CheckJwtTokenIsLatestSchedulingUseCase =
        CheckJwtTokenIsLatestSchedulingUseCase(loginRepository)

    /**
     * The MemberRepository comes from provideMemberRepository below.
     */
    @Factory
    fun provideGetMemberProfileUseCase(memberRepository: MemberRepository): GetMemberProfileUseCase =
        GetMemberProfileUseCase(memberRepository)

    /**
     * Because this is a factory, GOVTInvoiceService.create() is called again for every injection.
     */
    @Factory
    fun provideGetCInvHeaderUseCase(): GetCInvHeaderUseCase =
        GetCInvHeaderUseCase(
            invoiceService = GOVTInvoiceService.create(),
        )

    /**
     * Single caches the value of AppClientManager.moneyAPI that is read the first time ApiService
     * is requested.
     */
    @Single
    fun provideApiService(): ApiService = AppClientManager.moneyAPI

    /**
     * The service locator is asked once per container, the first time MemberRepository is needed.
     */
    @Single
    fun provideMemberRepository(): MemberRepository = CMoneyMemberServiceLocator.memberRepository()
}
