/*
 * Supplies InvoiceBookkeepSettingViewModel to Koin, building it from four repositories resolved by
 * type each time a view model owner needs a new instance. The extension property on
 * InvoiceBookkeepSettingModule and the public top-level value expose the same Module object.
 */
package org.koin.ksp.generated

import com.zentetec.smoney.core.data.repository.ApiRepository
import com.zentetec.smoney.core.data.repository.CategorySecondaryRepository
import com.zentetec.smoney.core.data.repository.SettingRepository
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.feature.invoice.bookkeepsetting.InvoiceBookkeepSettingModule
import com.zentetec.smoney.feature.invoice.bookkeepsetting.InvoiceBookkeepSettingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

val InvoiceBookkeepSettingModule.module: Module get() = com_zentetec_smoney_feature_invoice_bookkeepsetting_InvoiceBookkeepSettingModule

val com_zentetec_smoney_feature_invoice_bookkeepsetting_InvoiceBookkeepSettingModule: Module = module(createdAtStart = false) { registerInvoiceBookkeepSettingBeans(this) }

private fun registerInvoiceBookkeepSettingBeans(module: org.koin.core.module.Module) {
    // The lambda runs with the resolving Scope as its receiver, which is why this is handed to the
    // builder as the lookup scope.
    module.viewModel<InvoiceBookkeepSettingViewModel> { params -> buildInvoiceBookkeepSettingViewModel(this, params) }
}

private fun buildInvoiceBookkeepSettingViewModel(scope: Scope, params: ParametersHolder): InvoiceBookkeepSettingViewModel = InvoiceBookkeepSettingViewModel(scope.get(ApiRepository::class, null, null), scope.get(PrefsRepository::class, null, null), scope.get(CategorySecondaryRepository::class, null, null), scope.get(SettingRepository::class, null, null))
