package com.zentetec.smoney_android.ui.invoice.main

// toStr is the prize label stored with an invoice, as Invoice.invoiceCommonPrizeType() reads it.
enum class InvoiceCommonPrizeType(val toStr: String) {
    None("無中獎"), SuperSpecial("特別獎"), Special("特獎"), First("頭獎"), Second("二獎"), Third("三獎"), Forth("四獎"), Fifth("五獎"), Sixth("六獎"), Yet("")
}
