/*
 * Immutable state for the shared ledger pie chart. It holds a date span, ledger entries grouped
 * under date-and-amount keys, and the expense and income totals.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main

import com.zentetec.smoney.core.model.database.BookkeepAsSharedLedger
import java.time.ZonedDateTime

/**
 * The load state defaults to Loading, so a new instance is in the loading state unless a caller
 * passes another state.
 */
data class SharedLedgerMainPieChartUIResource(
    val selectDate: ZonedDateTime,
    val endDate: ZonedDateTime,
    val data: Map<Pair<ZonedDateTime, Double>, List<BookkeepAsSharedLedger>>,
    val isMonthInterval: Boolean,
    val expense: Double,
    val income: Double,
    val loadDataState : LoadDataState = LoadDataState.Loading
)
