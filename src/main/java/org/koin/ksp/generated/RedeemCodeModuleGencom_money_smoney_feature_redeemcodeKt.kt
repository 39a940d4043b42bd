/*
 * Registers RedeemCodeViewModel in Koin and exposes that module as a property of RedeemCodeModule.
 */
package org.koin.ksp.generated

import com.zentetec.smoney.feature.redeemcode.RedeemCodeModule
import com.zentetec.smoney.feature.redeemcode.RedeemCodeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val com_zentetec_smoney_feature_redeemcode_RedeemCodeModule: Module = module {
  // All three arguments are resolved by type, so each type needs a definition in some loaded
  // module.
  viewModel { RedeemCodeViewModel(get(), get(), get()) }
  }

val RedeemCodeModule.module: Module
  get() = com_zentetec_smoney_feature_redeemcode_RedeemCodeModule
