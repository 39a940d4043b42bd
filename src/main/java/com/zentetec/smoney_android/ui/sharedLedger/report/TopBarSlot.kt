/*
 * Builds the report's top bar: a close button, an expense/income/balance segment control and the
 * member avatars. TopBarSlot holds the states and callbacks handed in by the screen, and its
 * companion functions handle each tap. A segment tap maps the index to an AmountType and logs it
 * when it differs from the current type. It then sends the view model the new type with a bookkeep
 * type taken from the pie or line chart state. An avatar tap launches a coroutine in the given
 * scope that logs the event and opens the member sheet.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.ui.SegmentWithText
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.ui.sharedLedger.logAmountTypeChanged
import com.zentetec.smoney_android.ui.sharedLedger.main.Member
import com.zentetec.smoney_android.ui.sharedLedger.main.components.MemberAvatarView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TopBarSlot(
    private val action: SharedLedgerReportViewAction,
    private val analyticsHelper: AnalyticsHelper,
    private val viewModel: SharedLedgerReportViewModel,
    private val pieState: State<SharedLedgerReportPieChartUIResource?>,
    private val lineState: State<SharedLedgerReportLineChartUIResource?>,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val amountTypeState: MutableState<AmountType>,
    private val memberState: State<Map<String, Member>>,
) {
    @Composable
    fun RowScope.TopBarContent() {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            IconButton(
                onClick = { dismissRequest(action) },
                modifier = Modifier.align(Alignment.CenterStart),
            ) {
                Icon(
                    painter = painterResource(R.drawable.close),
                    contentDescription = stringResource(R.string.txt_cancel),
                )
            }
            // The segment is driven by AmountType's ordinal, and the three arrays are read by
            // position. Their order has to follow AmountType's declaration order for the taps and
            // the highlighting to agree.
            SegmentWithText(
                modifier = Modifier.align(Alignment.Center),
                selectedIndex = amountTypeState.value.ordinal,
                texts = arrayOf(
                    R.string.txt_expense,
                    R.string.txt_income,
                    R.string.txt_balance,
                ),
                colors = arrayOf(
                    SMoneyTheme.colors.expense,
                    SMoneyTheme.colors.income,
                    SMoneyTheme.colors.balance,
                ),
                textColors = arrayOf(
                    SMoneyTheme.colors.onExpense,
                    SMoneyTheme.colors.onIncome,
                    SMoneyTheme.colors.onBalance,
                ),
                labelWidth = 72.dp,
                onClick = { index ->
                    selectAmountType(
                        analyticsHelper = analyticsHelper,
                        viewModel = viewModel,
                        amountTypeState = amountTypeState,
                        pieState = pieState,
                        lineState = lineState,
                        index = index,
                    )
                },
            )
            // Avatars are shown in the map's iteration order.
            MemberAvatarView(
                members = memberState.value.values.toList(),
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 16.dp),
                onClick = { launchMemberSheet(scope, analyticsHelper, sheetState) },
            )
        }
    }

    companion object {
        private fun dismissRequest(action: SharedLedgerReportViewAction) {
            action.onDismissRequest()
        }

        @JvmStatic
        fun selectAmountType(
            analyticsHelper: AnalyticsHelper,
            viewModel: SharedLedgerReportViewModel,
            amountTypeState: MutableState<AmountType>,
            pieState: State<SharedLedgerReportPieChartUIResource?>,
            lineState: State<SharedLedgerReportLineChartUIResource?>,
            index: Int,
        ) {
            // Builds an ordinal-to-type map and looks up the tapped index in it. An index with no
            // matching AmountType yields null, and the !! then throws NullPointerException.
            val type = AmountType.values().associateBy { it.ordinal }[index]!!
            // Only a real change is logged; tapping the tab that is already selected still sends
            // the action below. Nothing in this file writes amountTypeState, so the selected
            // segment moves only if something else updates that state.
            if (type != amountTypeState.value) {
                analyticsHelper.logAmountTypeChanged(type)
            }
            // Balance keeps the pie chart's bookkeep type; the other tabs take the line chart's.
            if (type == AmountType.Balance) {
                // When the pie state or its amount type is null, EXPENSE is sent as the previous
                // bookkeep type; the line-chart branch below uses the same fallback.
                viewModel.accept(
                    SharedLedgerReportUiAction.OnAmountTypeChanged(
                        type = type,
                        previousBookkeepType = pieState.value?.amountType?.bookkeepType
                            ?: BookkeepTypeValue.EXPENSE,
                    )
                )
            } else {
                viewModel.accept(
                    SharedLedgerReportUiAction.OnAmountTypeChanged(
                        type = type,
                        previousBookkeepType = lineState.value?.amountType?.bookkeepType
                            ?: BookkeepTypeValue.EXPENSE,
                    )
                )
            }
        }

        private fun launchMemberSheet(
            scope: CoroutineScope,
            analyticsHelper: AnalyticsHelper,
            sheetState: ModalBottomSheetState,
        ) {
            // show() suspends, so it runs in a new coroutine in scope rather than inside the click
            // handler. The analytics call runs before the sheet starts opening.
            scope.launch {
                showMemberManagementSheet(analyticsHelper, sheetState)
            }
        }
    }
}
