/*
 * Holds bottom-sheet detail state: entries grouped under a (ZonedDateTime, Double) pair, plus an
 * id, title, optional color resource name and sort flag.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import com.zentetec.smoney.core.model.database.BookkeepAsSharedLedgerReportBottomSheet
import java.time.ZonedDateTime
import java.util.UUID

/**
 * Map keys are Pairs compared by value, so equal date-and-number pairs share one list.
 */
data class SharedLedgerReportDetailBottomSheetUIResource(
    val uuid: UUID,
    val data: Map<Pair<ZonedDateTime, Double>, List<BookkeepAsSharedLedgerReportBottomSheet>>,
    val title: String,
    val colorResName: String?,
    val isSortDESC: Boolean,
)
