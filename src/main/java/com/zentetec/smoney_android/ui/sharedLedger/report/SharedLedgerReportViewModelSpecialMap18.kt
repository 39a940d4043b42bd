/*
 * Turns the report's action stream into narrower flows: a ledger click becomes a request to show
 * the ledger-select bottom sheet, and a chart-type change becomes the bare chart type.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/**
 * The sheet request is built with both the ledger list and the currently selected ledger from the
 * same action.
 */
private fun Flow<SharedLedgerReportUiAction>.onSharedLedgerClick() =
    filterIsInstance<SharedLedgerReportUiAction.OnSharedLedgerClickAction>()
        .map { action ->
            SharedLedgerReportDetailBottomSheetUIResource.ShowSharedLedgerSelectBottomSheet(
                action.ledgerList,
                action.selectedLedger
            )
        }

// Handle chart type changed
private fun Flow<SharedLedgerReportUiAction>.onChartTypeChanged() =
    filterIsInstance<SharedLedgerReportUiAction.OnChartTypeChanged>()
        .map { it.type }
