package com.zentetec.smoney.core.common

import com.zentetec.invoice.model.InvoicePrizeType as Prize

/**
 * The prize types as stored with an invoice: [rawValue] is the stored text, the prize values are
 * those of the invoice module's types of the same name.
 */
object InvoicePrizeType {
    enum class Normal {
        Special, Grand, First, Second, Third, Fourth, Fifth, Sixth;

        val prizeValue: Int get() = Prize.Normal.valueOf(name).prizeValue
        val rawValue: String get() = name

        companion object {
            fun getOrNullBy(rawValue: String?): Normal? = entries.firstOrNull { it.rawValue == rawValue }
        }
    }

    enum class Cloud {
        C500, C800, C2000, C1M;

        val prizeValue: Int get() = Prize.Cloud.valueOf(name).prizeValue
        val rawValue: String get() = name

        companion object {
            fun getOrNullBy(rawValue: String?): Cloud? = entries.firstOrNull { it.rawValue == rawValue }
        }
    }
}
