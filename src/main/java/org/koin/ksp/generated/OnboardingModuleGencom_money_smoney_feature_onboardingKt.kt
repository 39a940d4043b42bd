/*
 * Registers OnboardingViewModel in Koin and exposes that module as a property of OnboardingModule.
 */
package org.koin.ksp.generated

import com.zentetec.smoney.feature.onboarding.OnboardingModule
import com.zentetec.smoney.feature.onboarding.OnboardingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val com_zentetec_smoney_feature_onboarding_OnboardingModule: Module = module {
  // A new instance is built for each view model owner, and its argument is resolved by type.
  viewModel { OnboardingViewModel(get()) }
  }

val OnboardingModule.module: Module
  get() = com_zentetec_smoney_feature_onboarding_OnboardingModule
