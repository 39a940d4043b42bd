/*
 * Renders the shared-ledger report's line chart and turns its two user events into view-model
 * actions. Content reads the chart data, the language preference and the sort flag from Compose
 * states passed in at construction, so it recomposes when any of them changes. A sort tap sends
 * the opposite of the current sort order. A tapped chart item becomes a start/end date range plus
 * its label, and the loading flag is raised before that action is sent.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.zentetec.smoney.core.common.ext.asLanguageValue
import com.zentetec.smoney.core.model.PrefsData
import com.zentetec.smoney_android.ui.sharedLedger.report.screen.LineChartScreen
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters

internal class SharedLedgerReportContentSlot(
    private val viewModel: SharedLedgerReportViewModel,
    private val lineChartState: State<SharedLedgerReportLineChartUIResource?>,
    private val prefsState: State<PrefsData>,
    private val loadingState: MutableState<Boolean>,
) {
    @Composable
    fun Content() {
        LineChartScreen(
            data = lineChartState.value?.data.orEmpty(),
            modifier = Modifier.fillMaxSize(),
            language = prefsState.value.language.asLanguageValue(),
            onSortButtonClick = { toggleDateDetailSort(viewModel, lineChartState) },
            onItemClick = { title, rangeType, date ->
                selectDateRange(viewModel, loadingState, title, rangeType, date)
            },
        )
    }

    companion object {
        private fun toggleDateDetailSort(
            viewModel: SharedLedgerReportViewModel,
            state: State<SharedLedgerReportLineChartUIResource?>,
        ) {
            // A missing chart resource counts as descending, so a toggle made before any data
            // arrives requests ascending (false).
            val isSortDESC = state.value?.isSortDESC ?: true
            viewModel.accept(SharedLedgerReportUiAction.OnDateDetailSortChanged(!isSortDESC))
        }

        private fun selectDateRange(
            viewModel: SharedLedgerReportViewModel,
            loadingState: MutableState<Boolean>,
            dateText: String,
            rangeType: RangeType,
            bookDate: ZonedDateTime,
        ) {
            // The flag is raised here, before the action is sent; nothing in this class clears it.
            loadingState.value = true
            // A month chart selects a single day; any other range selects a whole month.
            val (startDate, endDate) = when (rangeType) {
                RangeType.Month -> {
                    // Example: a bookDate on the 15th at 14:30 gives midnight of the 15th to
                    // midnight of the 16th, in bookDate's own zone.
                    val min = bookDate.truncatedTo(ChronoUnit.DAYS)
                    val max = bookDate
                        .plusDays(1)
                        .truncatedTo(ChronoUnit.DAYS)
                    min to max
                }
                else -> {
                    // Example: the 15th at 14:30 gives midnight on the 1st of that month to
                    // midnight on the 1st of the next month. In both branches the end is the start
                    // of the following period.
                    val min = bookDate.with(TemporalAdjusters.firstDayOfMonth())
                        .truncatedTo(ChronoUnit.DAYS)
                    val max = bookDate
                        .plusMonths(1)
                        .with(TemporalAdjusters.firstDayOfMonth())
                        .truncatedTo(ChronoUnit.DAYS)
                    min to max
                }
            }
            viewModel.accept(
                SharedLedgerReportUiAction
                    .OnDateItemSelected(
                        dateText = dateText,
                        startDate = startDate,
                        endDate = endDate,
                    )
            )
        }
    }
}
