/*
 * Holds one entry's type, amount, book date and memo; percent is 0.0 unless passed.
 */
package com.zentetec.smoney.core.model.report

data class ReportDetailItemResource(
    val id: Int,
    val type: Int,
    val amount: Double,
    val bookDate: Long,
    val memo: String,
    val percent: Double = 0.0,
)
