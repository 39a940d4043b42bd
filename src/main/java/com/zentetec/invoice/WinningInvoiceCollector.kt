package com.zentetec.invoice

import kotlin.jvm.internal.Ref

internal class WinningInvoiceCollector(
    private val count: Ref.IntRef,
    private val amount: Ref.IntRef,
    private val winningInvoiceMap: MutableMap<String, Int>
) {
    // Only invoices that are not flagged as ignored are counted and recorded.
    operator fun invoke(invoiceNum: String, prizeAmount: Int, ignored: Boolean) {
        if (!ignored) {
            count.element++
            amount.element += prizeAmount
            // A repeated invoice number overwrites its prize here, while count and amount still
            // add up on every call.
            winningInvoiceMap[invoiceNum] = prizeAmount
        }
    }
}
