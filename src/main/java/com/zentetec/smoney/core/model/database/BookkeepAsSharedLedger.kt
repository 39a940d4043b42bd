/*
 * Bookkeeping entry for a shared ledger; when omitted, userId defaults to empty and bookDate to
 * the moment of construction.
 */
package com.zentetec.smoney.core.model.database

import java.time.ZonedDateTime

data class BookkeepAsSharedLedger(
    val id: Int,
    val type: Int,
    val primaryCateId: Int,
    val amount: Double,
    val memo: String,
    val iconResName: String,
    val userId: String = "",
    val bookDate: ZonedDateTime = ZonedDateTime.now()
)
