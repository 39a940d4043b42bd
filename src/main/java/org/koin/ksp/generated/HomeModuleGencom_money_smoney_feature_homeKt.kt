/*
 * Supplies HomeViewModel to Koin through this module's single definition, building it from seven
 * repositories and managers, each looked up by type in the requesting scope. Koin runs the builder
 * whenever an owner needs a new view model, so all seven types must already be defined in loaded
 * modules.
 */
package org.koin.ksp.generated

import com.zentetec.smoney.core.data.repository.BookkeepRepository
import com.zentetec.smoney.core.data.repository.BudgetRepository
import com.zentetec.smoney.core.data.repository.notification.NotificationRepository
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.data.repository.subscription.SubscriptionRepository
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import com.zentetec.smoney.core.data.util.LifetimeVipLimitedOfferManager
import com.zentetec.smoney.feature.home.HomeModule
import com.zentetec.smoney.feature.home.HomeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Internal, so only code in the same Kotlin module reaches the Module through HomeModule, while
 * the value below stays public.
 */
internal val HomeModule.module: Module get() = com_zentetec_smoney_feature_home_HomeModule

val com_zentetec_smoney_feature_home_HomeModule: Module = module(createdAtStart = false) { registerHomeBeans(this) }

private fun registerHomeBeans(module: org.koin.core.module.Module) {
    module.viewModel<HomeViewModel> { params -> buildHomeViewModel(this, params) }
}

/**
 * Each get passes no qualifier and no parameters, so it takes the default definition for that type
 * and fails if none is loaded.
 */
private fun buildHomeViewModel(scope: Scope, params: ParametersHolder): HomeViewModel = HomeViewModel(scope.get(PrefsRepository::class, null, null), scope.get(BookkeepRepository::class, null, null), scope.get(BudgetRepository::class, null, null), scope.get(NotificationRepository::class, null, null), scope.get(SubscriptionRepository::class, null, null), scope.get(UserDataRepository::class, null, null), scope.get(LifetimeVipLimitedOfferManager::class, null, null))
