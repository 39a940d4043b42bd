/*
 * Collects ClearState values and mirrors them on the invoice setting activity. Loading shows the
 * progress indicator and completion hides it. Only a successful result logs the unbound event,
 * sets result code 99 and finishes the activity.
 */
package com.zentetec.smoney_android.ui.invoice.setting

import com.zentetec.smoney_android.ui.invoice.logInvoiceSuccessUnbound
import kotlinx.coroutines.flow.FlowCollector

class ClearStateCollector(
    private val activity: InvoiceSettingActivity
) : FlowCollector<ClearState> {

    override suspend fun emit(value: ClearState) = handleState(value)

    private fun handleState(state: ClearState) {
        when (state) {
            ClearState.Loading -> activity.binding.progressIndicator.visibility =
                android.view.View.VISIBLE
            is ClearState.Complete -> {
                activity.binding.progressIndicator.visibility = android.view.View.GONE
                // On failure the indicator is hidden, but the activity stays open and nothing else
                // happens.
                if (state.result.isSuccess) {
                    activity.analyticsHelper.logInvoiceSuccessUnbound()
                    activity.setResult(99)
                    activity.finish()
                }
            }
        }
    }
}
