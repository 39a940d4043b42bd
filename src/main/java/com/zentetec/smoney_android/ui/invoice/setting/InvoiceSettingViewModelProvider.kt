/*
 * Resolves InvoiceSettingViewModel through Koin against the activity's ViewModelStore and Koin
 * scope, so repeated calls return the same instance while the store lives. Creation extras come
 * from the producer when one is given and otherwise from the activity's default extras. The
 * qualifier and parameters pass through unchanged.
 */
package com.zentetec.smoney_android.ui.invoice.setting

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InvoiceSettingViewModelProvider(
    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<InvoiceSettingViewModel> {
    override operator fun invoke(): InvoiceSettingViewModel {
        val viewModelStore = activity.viewModelStore
        val extras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        val scope = activity.getKoinScope()
        return resolveViewModel(
            InvoiceSettingViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
