/*
 * Registers the notification center view model with Koin and exposes the module through
 * NotificationCenterModule. Each view model instance receives a NotificationRepository resolved
 * from the requesting scope.
 */
package org.koin.ksp.generated

import com.zentetec.smoney.core.data.repository.notification.NotificationRepository
import com.zentetec.smoney.feature.notificationcenter.NotificationCenterModule
import com.zentetec.smoney.feature.notificationcenter.NotificationCenterViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

val com_zentetec_smoney_feature_notificationcenter_NotificationCenterModule: Module = module {
	viewModel { notificationCenterViewModel(scope = this) }
}

val NotificationCenterModule.module: Module
	get() = com_zentetec_smoney_feature_notificationcenter_NotificationCenterModule

private fun notificationCenterViewModel(scope: Scope): NotificationCenterViewModel {
	// Resolution fails here if no loaded module defines NotificationRepository.
	return NotificationCenterViewModel(scope.get(clazz = NotificationRepository::class))
}
