/*
 * Registers RegularViewModel in Koin and exposes that module through RegularModule.
 */
package org.koin.ksp.generated

import com.zentetec.smoney.feature.regular.RegularModule
import com.zentetec.smoney.feature.regular.RegularViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val com_zentetec_smoney_feature_regular_RegularModule: Module = module {
  viewModel { RegularViewModel(get(), get()) }
  }

/**
 * Every read returns the same module value declared above.
 */
val RegularModule.module: Module
  get() = com_zentetec_smoney_feature_regular_RegularModule
