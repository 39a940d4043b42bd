package com.zentetec.smoney.core.common

import com.zentetec.invoice.model.InvoicePrizeType as Prize

/**
 * The prize types as stored with an invoice: [rawValue] is the stored label that the invoice list
 * reads (InvoiceExt's invoiceCommonPrizeType / invoiceCloudPrizeType), None the checked no-win; the
 * prize values are those of the invoice module's types of the same name.
 */
object InvoicePrizeType {
    enum class Normal(val rawValue: String) {
        None("無中獎"), Special("特別獎"), Grand("特獎"), First("頭獎"), Second("二獎"), Third("三獎"), Fourth("四獎"),
        Fifth("五獎"), Sixth("六獎");

        val prizeValue: Int get() = if (this == None) Prize.None.prizeValue else Prize.Normal.valueOf(name).prizeValue

        companion object {
            fun getOrNullBy(rawValue: String?): Normal? = entries.firstOrNull { it.rawValue == rawValue }
        }
    }

    enum class Cloud(val rawValue: String) {
        None("無中獎"), C500("五百元獎"), C800("八百元獎"), C2000("兩千元獎"), C1M("一百萬元");

        val prizeValue: Int get() = if (this == None) Prize.None.prizeValue else Prize.Cloud.valueOf(name).prizeValue

        companion object {
            fun getOrNullBy(rawValue: String?): Cloud? = entries.firstOrNull { it.rawValue == rawValue }
        }
    }
}
