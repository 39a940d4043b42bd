/*
 * Registers a Koin module that builds the subscription screen's view model. The module value is
 * created once and exposed as an extension property on SubscriptionModule. Its block hands off to
 * defineSubscriptionModule, which registers a viewModel definition that calls
 * createSubscriptionViewModel. Each creation takes the product from the caller's parameters and
 * resolves the other eight dependencies from the scope, so all eight must be declared in modules
 * loaded alongside this one.
 */
package org.koin.ksp.generated

import android.content.Context

import com.zentetec.smoney.core.common.SMoneyProduct
import com.zentetec.smoney.core.data.monitor.VipStatusMonitor
import com.zentetec.smoney.core.data.repository.ApiRepository
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.data.repository.subscription.SubscriptionRepository
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import com.zentetec.smoney.core.data.util.LifetimeVipLimitedOfferManager
import com.zentetec.smoney.core.data.util.RemoteConfigProvider
import com.zentetec.smoney.feature.subscription.SubscriptionModule

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.ext.getFullName

/**
 * The getter returns the same top-level Module instance on every access rather than building a new
 * module each time.
 */
public val SubscriptionModule.module: Module get() = com_zentetec_smoney_feature_subscription_SubscriptionModule
public val com_zentetec_smoney_feature_subscription_SubscriptionModule: Module = module {
    defineSubscriptionModule(this)
}
private fun defineSubscriptionModule(module: Module) {
    // viewModel ties each instance to the ViewModelStoreOwner that requests it, and params holds
    // whatever the caller passed with parametersOf.
    module.viewModel { params -> createSubscriptionViewModel(this, params) }
}
/**
 * The product is looked up by type among the caller's parameters. If none was passed, creation
 * fails with DefinitionParameterException naming the class's full name. Every other argument comes
 * from scope.get, which throws if no definition exists for that type.
 */
private fun createSubscriptionViewModel(scope: org.koin.core.scope.Scope,parameters: org.koin.core.parameter.ParametersHolder): com.zentetec.smoney.feature.subscription.SubscriptionViewModel = com.zentetec.smoney.feature.subscription.SubscriptionViewModel(product = parameters.getOrNull<SMoneyProduct>(SMoneyProduct::class) ?: throw org.koin.core.error.DefinitionParameterException("No value found for type '${SMoneyProduct::class.getFullName()}'"),context = scope.get<Context>(),vipStatusMonitor = scope.get<VipStatusMonitor>(),apiRepository = scope.get<ApiRepository>(),prefsRepository = scope.get<PrefsRepository>(),remoteConfigProvider = scope.get<RemoteConfigProvider>(),subscriptionRepository = scope.get<SubscriptionRepository>(),userDataRepository = scope.get<UserDataRepository>(),lifetimeVipLimitedOfferManager = scope.get<LifetimeVipLimitedOfferManager>())
