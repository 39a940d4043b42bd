/*
 * Registers ReportViewModel in Koin and exposes that module through ReportModule.
 */
package org.koin.ksp.generated

import com.zentetec.smoney.feature.report.ReportModule
import com.zentetec.smoney.feature.report.ReportViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val com_zentetec_smoney_feature_report_ReportModule: Module = module {
  // Both arguments are resolved by type when the view model is created.
  viewModel { ReportViewModel(get(), get()) }
  }

val ReportModule.module: Module
  get() = com_zentetec_smoney_feature_report_ReportModule
