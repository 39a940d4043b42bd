package com.zentetec.smoney_android.ui.invoice.main

// toStr is the cloud prize label stored with an invoice, as Invoice.invoiceCloudPrizeType() reads it.
enum class InvoiceCloudPrizeType(val toStr: String) {
    P_1M("一百萬元"), P_500("五百元獎"), P_2K("兩千元獎"), P_800("八百元獎"), None("無中獎")
}
