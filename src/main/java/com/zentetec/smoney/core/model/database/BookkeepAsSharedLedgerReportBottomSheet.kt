/*
 * Shared-ledger report entry holding bookDate as a Long and userId as an Int; percent defaults to
 * 0.0.
 */
package com.zentetec.smoney.core.model.database

data class BookkeepAsSharedLedgerReportBottomSheet(
    val id: Int,
    val type: Int,
    val amount: Double,
    val bookDate: Long,
    val memo: String,
    val userId: Int,
    val percent: Double = 0.0
)
