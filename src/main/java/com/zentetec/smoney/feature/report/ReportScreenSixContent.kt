package com.zentetec.smoney.feature.report

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.core.ui.HintContent
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters

/**
 * The line chart content of the report screen.
 *
 * @param state The UI state of line chart.
 * @param language The [LanguageValue].
 * @param onSortToggle The action when sort order of the line chart data is toggled.
 * @param onDateRangeChanged The action when a date range is selected.
 * @param onBookkeepTypeChanged The action when a amount type is selected.
 * @param showDateRangeError Whether the date range error is shown.
 * @param amountTypeState The current [AmountType].
 */
internal class ReportScreenSixContent(
    private val state: ReportLineChartUIState,
    private val language: LanguageValue,
    private val onSortToggle: (Boolean) -> Unit,
    private val onDateRangeChanged: (String, ZonedDateTime, ZonedDateTime) -> Unit,
    private val onBookkeepTypeChanged: (BookkeepTypeValue) -> Unit,
    private val showDateRangeError: MutableState<Boolean>,
    private val amountTypeState: MutableState<AmountType>,
) {
    /**
     * Composes the line chart.
     */
    @Composable
    fun Content() {
        // Any state other than Shown, including loading, shows the loading hint instead of the
        // chart.
        when (state) {
            is ReportLineChartUIState.Shown -> {
                val data = state.data
                ReportLineChartContent(
                    data = data,
                    modifier = Modifier.fillMaxSize(),
                    language = language,
                    onSortButtonClick = { onSortOrderChanged(onSortToggle, state) },
                    onItemClick = { dateText, type, bookDate ->
                        onDateRangeSelected(
                            onDateRangeChanged,
                            showDateRangeError,
                            dateText,
                            type,
                            bookDate
                        )
                    },
                    intentToBookkeepScreenRequest = { onBookkeepTypeSelected(onBookkeepTypeChanged, amountTypeState) }
                )
            }
            else -> HintContent(stringResource(R.string.report_data_loading))
        }
    }

    companion object {

        /**
         * Calls [onSortToggle] with [state]'s [ReportLineChartUIState.Shown.isSortDESC].
         */
        private fun onSortOrderChanged(
            onSortToggle: (Boolean) -> Unit,
            state: ReportLineChartUIState
        ) {
            // This cast throws if state is not Shown. The only caller is the lambda built inside
            // the Shown branch, so there state is always Shown.
            onSortToggle((state as ReportLineChartUIState.Shown).isSortDESC)
        }

        /**
         * Sets [showDateRangeError] and calls [onDateRangeChanged] with [dateText]
         * and the start and end of the range that contains [bookDate].
         */
        private fun onDateRangeSelected(
            onDateRangeChanged: (String, ZonedDateTime, ZonedDateTime) -> Unit,
            showDateRangeError: MutableState<Boolean>,
            dateText: String,
            rangeType: RangeType,
            bookDate: ZonedDateTime
        ) {
            // Set before the range callback runs, on every selection and for both range types.
            showDateRangeError.value = true
            // Month range: the selected day; otherwise: the selected month
            when (rangeType) {
                // End is exclusive, at midnight of the following day. For example, day D at 10:30
                // gives D 00:00 to D+1 00:00. The else branch does the same per month: any day in
                // month M gives the 1st of M 00:00 to the 1st of M+1 00:00. Adding the month
                // before moving to the 1st keeps late days such as the 31st from skipping a month.
                RangeType.Month -> onDateRangeChanged(
                    dateText,
                    bookDate.truncatedTo(ChronoUnit.DAYS),
                    bookDate.plusDays(1).truncatedTo(ChronoUnit.DAYS)
                )
                else -> onDateRangeChanged(
                    dateText,
                    bookDate.with(TemporalAdjusters.firstDayOfMonth()).truncatedTo(ChronoUnit.DAYS),
                    bookDate
                        .plusMonths(1)
                        .with(TemporalAdjusters.firstDayOfMonth())
                        .truncatedTo(ChronoUnit.DAYS)
                )
            }
        }

        /**
         * Calls [onBookkeepTypeChanged] with the bookkeep type of the current
         * [AmountType] in [amountTypeState].
         */
        private fun onBookkeepTypeSelected(
            onBookkeepTypeChanged: (BookkeepTypeValue) -> Unit,
            amountTypeState: MutableState<AmountType>
        ) {
            // Reads the state's value when the callback fires, not the value at composition.
            onBookkeepTypeChanged(amountTypeState.value.bookkeepType)
        }
    }
}
