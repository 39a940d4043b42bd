/*
 * Immutable calendar state for the shared ledger: the selected date, its ledger entries, event
 * values, and expense and income amounts.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main

import com.zentetec.smoney.core.model.database.BookkeepAsSharedLedger

import java.time.ZonedDateTime

/**
 * loadDataState starts as Loading unless the caller passes another value.
 */
data class SharedLedgerMainCalendarUIResource(
    val selectDate: ZonedDateTime,
    val data: List<BookkeepAsSharedLedger>,
    val events: List<Long>,
    val isToday: Boolean,
    val expense: Double,
    val income: Double,
    val loadDataState: LoadDataState = LoadDataState.Loading,
)
