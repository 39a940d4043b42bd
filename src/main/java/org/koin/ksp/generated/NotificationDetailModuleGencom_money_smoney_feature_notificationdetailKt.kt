/*
 * Declares a Koin module that defines NotificationDetailViewModel and exposes it as a property of
 * NotificationDetailModule, so loading that property makes the view model injectable.
 */
package org.koin.ksp.generated

import com.zentetec.smoney.feature.notificationdetail.NotificationDetailModule
import com.zentetec.smoney.feature.notificationdetail.NotificationDetailViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val com_zentetec_smoney_feature_notificationdetail_NotificationDetailModule: Module = module {
  viewModel { NotificationDetailViewModel(get()) }
  }

/**
 * Every read returns the same module instance declared above.
 */
val NotificationDetailModule.module: Module
  get() = com_zentetec_smoney_feature_notificationdetail_NotificationDetailModule
