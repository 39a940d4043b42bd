package com.zentetec.smoney.feature.report

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import com.zentetec.smoney.core.designsystem.string.SMoneyStrings
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.ui.SegmentWithText

/**
 * A TopBar's widgets, including switching amount type and back button.
 *
 * @param onBack The action when back button is clicked.
 * @param analytics The [AnalyticsHelper].
 * @param pieChartState The UI state of pie chart.
 * @param onEvent The action when the amount type is changed.
 * @param lineChartState The UI state of line chart.
 * @param amountTypeState The [AmountType].
 */
internal class ReportTopBarContent(
    private val onBack: () -> Unit,
    private val analytics: AnalyticsHelper,
    private val pieChartState: ReportPieChartUIState,
    private val onEvent: (AmountType, BookkeepTypeValue) -> Unit,
    private val lineChartState: ReportLineChartUIState,
    private val amountTypeState: MutableState<AmountType>
) {
    /**
     * Composes the items in TopBar's "action" row.
     */
    @Composable
    fun RowScope.TopBarActions() {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // The back button sits at the start edge, and the segments are centred in the same
            // full-width box.
            IconButton(
                onClick = onBack,
                modifier = Modifier.align(Alignment.CenterStart)
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_back),
                    contentDescription = stringResource(R.string.back),
                    tint = Color.White
                )
            }
            // The ordinal is the segment index. The three arrays below must therefore stay in
            // AmountType declaration order, since the selected index is mapped back through
            // ordinals.
            val amountType = amountTypeState.value.ordinal
            val items = arrayOf(
                SMoneyStrings.expense,
                SMoneyStrings.income,
                SMoneyStrings.balance
            )
            val selectedColors = arrayOf(
                SMoneyTheme.colors.expense,
                SMoneyTheme.colors.income,
                SMoneyTheme.colors.balance
            )
            val selectedContentColors = arrayOf(
                SMoneyTheme.colors.onExpense,
                SMoneyTheme.colors.onIncome,
                SMoneyTheme.colors.onBalance
            )
            // amountTypeState is not a key. Only its value is read, inside the callback when it
            // fires, so value changes need no new lambda.
            val onSelected = remember(
                analytics,
                pieChartState,
                onEvent,
                lineChartState
            ) {
                { index: Int ->
                    onAmountTypeSelected(
                        analytics,
                        pieChartState,
                        onEvent,
                        lineChartState,
                        amountTypeState,
                        index
                    )
                }
            }
            SegmentWithText(
                Modifier.align(Alignment.Center),
                amountType,
                items,
                selectedColors,
                selectedContentColors,
                72.dp,
                onClick = onSelected
            )
        }
    }

    companion object {

        /**
         * Calls [onEvent] with the [AmountType] at ordinal [amountType] and the bookkeep type
         * of the matching chart state, if that state is shown.
         * Logs the change when it differs from [amountTypeState]'s value.
         */
        private fun onAmountTypeSelected(
            analytics: AnalyticsHelper,
            pieChartState: ReportPieChartUIState,
            onEvent: (AmountType, BookkeepTypeValue) -> Unit,
            lineChartState: ReportLineChartUIState,
            amountTypeState: MutableState<AmountType>,
            amountType: Int,
        ) {
            // The !! throws for an index that is not an AmountType ordinal. The map is rebuilt on
            // each selection.
            val type = AmountType.values().associateBy { it.ordinal }[amountType]!!
            // Compared with the state before this selection, because this function never writes
            // amountTypeState.
            if (type != amountTypeState.value) { // Log only on value changed
                analytics.logAmountTypeChanged(type)
            }
            // Balance takes its bookkeep type from the pie chart state, and Expense and Income
            // take theirs from the line chart state. If the matching state is not Shown, onEvent
            // is not called at all.
            if (type == AmountType.Balance)
                when (pieChartState) {
                    is ReportPieChartUIState.Shown -> onEvent(
                        type,
                        pieChartState.amountType.bookkeepType
                    )
                    else -> Unit
                }
            else when (lineChartState) {
                is ReportLineChartUIState.Shown ->
                    onEvent(type, lineChartState.amountType.bookkeepType)
                else -> Unit
            }
        }
    }
}
