/*
 * Shows the bookkeep button only when accounting is off and at least one invoice is present,
 * recomputed for each (flag, invoices) pair the flow emits. The first time the button becomes
 * visible, it runs the activity's add-button showcase and stores in the view model that the
 * showcase was shown.
 */
package com.zentetec.smoney_android.ui.invoice.main

import android.view.View
import com.zentetec.smoney.core.model.database.InvoiceWithInvoiceItems
import com.zentetec.smoney_android.databinding.ActivityInvoiceMainBinding
import kotlinx.coroutines.flow.FlowCollector

/**
 * 依記帳狀態與發票列表切換記帳按鈕
 */
internal class BookkeepButtonCollector(
    private val binding: ActivityInvoiceMainBinding,
    private val activity: InvoiceMainActivity
) : FlowCollector<Pair<Boolean, List<InvoiceWithInvoiceItems>>> {

    override suspend fun emit(value: Pair<Boolean, List<InvoiceWithInvoiceItems>>) {
        updateBookkeepButton(value)
    }

    private suspend fun updateBookkeepButton(pair: Pair<Boolean, List<InvoiceWithInvoiceItems>>) {
        val isAccountingEnabled = pair.first
        val invoices = pair.second
        val shouldShowButton = !isAccountingEnabled && invoices.isNotEmpty()
        
        binding.clMainBookkeepButton.visibility = if (shouldShowButton) View.VISIBLE else View.GONE
        
        // The preference flag is set right after the showcase, so later emissions with the button
        // visible skip it.
        if (shouldShowButton && !activity.viewModel.prefsFlow.value.isShownInvoiceAddShowcase) {
            activity.displayAddButtonShowcaseView()
            activity.viewModel.updateIsShownInvoiceAddShowcase(true)
        }
    }
}
