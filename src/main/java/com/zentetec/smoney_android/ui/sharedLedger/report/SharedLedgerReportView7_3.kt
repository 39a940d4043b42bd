/*
 * Draws the shared ledger report screen from state holders passed in at construction: a top bar, a
 * header for picking the date range and range type, and a chart area that offers pie, bar and line
 * content for the current chart type, with a snackbar host drawn over the bottom. Range changes
 * from the header go through the companion functions, which turn them into UiActions sent to the
 * view model together with the current date info. A range type change is logged to analytics
 * first, and a range whose start is after its end ends with the error snackbar instead of reaching
 * the view model. The class keeps no mutable fields of its own, and all changing values live in
 * the passed-in State objects.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.common.ext.asLanguageValue
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.model.PrefsData
import com.zentetec.smoney_android.ui.sharedLedger.logReportRangeTypeChanged
import com.zentetec.smoney_android.ui.sharedLedger.main.Member

import java.time.ZonedDateTime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * invoke() must be called from composition; reading the `.value` of the passed states there makes
 * the screen recompose when they change.
 */
@OptIn(ExperimentalMaterialApi::class)
class SharedLedgerReportView7_3(
    private val snackbarHostState: SnackbarHostState,
    private val viewModel: SharedLedgerReportViewModel,
    private val analyticsHelper: AnalyticsHelper,
    private val coroutineScope: CoroutineScope,
    private val errorMessage: String,
    private val action: SharedLedgerReportViewAction,
    private val pieChartState: State<SharedLedgerReportPieChartUIResource>,
    private val lineChartState: State<SharedLedgerReportLineChartUIResource>,
    private val detailSheetState: ModalBottomSheetState,
    private val amountTypeState: MutableState<AmountType>,
    private val membersState: State<Map<String, Member>>,
    private val dateInfoState: MutableState<ReportDateInfo>,
    private val prefsState: State<PrefsData>,
    private val chartTypeState: MutableState<ChartType>,
    private val showDetailState: MutableState<Boolean>,
    private val barChartState: State<SharedLedgerReportBarChartUIResource>
) {
    /**
     * These functions take every input as a parameter and read no instance field; the remembered
     * lambdas in invoke() forward to them.
     */
    companion object {
        fun onRangeTypeChanged(
            analyticsHelper: AnalyticsHelper,
            coroutineScope: CoroutineScope,
            viewModel: SharedLedgerReportViewModel,
            amountTypeState: MutableState<AmountType>,
            snackbarHostState: SnackbarHostState,
            errorMessage: String,
            dateInfoState: MutableState<ReportDateInfo>,
            type: RangeType,
            startDate: ZonedDateTime?,
            endDate: ZonedDateTime?
        ) {
            // This logs before the check below, so a rejected range is logged too, and the current
            // amount type is recorded alongside the new range type.
            analyticsHelper.logReportRangeTypeChanged(
                amountTypeState.value,
                type
            )
            // A start date after the end date is rejected with a snackbar
            if (startDate != null && endDate != null && startDate.isAfter(endDate)) {
                // showSnackbar suspends, so it runs in a launched coroutine and this function
                // returns at once without waiting for the snackbar.
                coroutineScope.launch {
                    snackbarHostState.showSnackbar(errorMessage)
                }
                return
            }
            // Equal start and end dates pass the check, and so does any range with a null end.
            // `endDate?.plusDays(1)` moves the end one day forward, so 10 March is sent as 11
            // March, and a null end stays null.
            viewModel.accept(
                SharedLedgerReportUiAction.OnRangeTypeChanged(
                    type,
                    startDate,
                    endDate?.plusDays(1),
                    dateInfoState.value
                )
            )
        }

        fun onDateRangeChanged(
            viewModel: SharedLedgerReportViewModel,
            dateInfoState: MutableState<ReportDateInfo>,
            it: Boolean
        ) {
            // The Boolean is forwarded unchanged with the current date info, and no check is made
            // here.
            viewModel.accept(
                SharedLedgerReportUiAction.OnDateRangeChanged(
                    it,
                    dateInfoState.value
                )
            )
        }
    }

    @Composable
    operator fun invoke() {
        // The colour is read once per composition so the column and the header share the same
        // background.
        val backgroundColor = SMoneyTheme.colors.background

        // The Box lets the snackbar host sit over the column, aligned to the bottom centre.
        Box(
            modifier = Modifier,
            content = {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(backgroundColor),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // zIndex 2 keeps the top bar above the header (zIndex 1) and the chart area
                    // where they overlap.
                    TopAppBar(
                        modifier = Modifier.zIndex(2f),
                        backgroundColor = SMoneyTheme.colors.surface
                    ) {
                        TopBarContent(
                            action,
                            analyticsHelper,
                            viewModel,
                            pieChartState,
                            lineChartState,
                            coroutineScope,
                            detailSheetState,
                            amountTypeState,
                            membersState
                        )
                    }

                    // Keyed on viewModel alone, the same lambda survives recompositions.
                    // dateInfoState is captured and its value is read only when the lambda runs.
                    val onDateRangeChanged = remember(viewModel) {
                        { it: Boolean ->
                            onDateRangeChanged(viewModel, dateInfoState, it)
                        }
                    }

                    // A new lambda is made only when one of the four keys changes. The captured
                    // state objects are read when the lambda runs, so their latest values are
                    // used.
                    val onRangeTypeChanged = remember(analyticsHelper, coroutineScope, errorMessage, viewModel) {
                        { type: RangeType, startDate: ZonedDateTime?, endDate: ZonedDateTime? ->
                            onRangeTypeChanged(
                                analyticsHelper,
                                coroutineScope,
                                viewModel,
                                amountTypeState,
                                snackbarHostState,
                                errorMessage,
                                dateInfoState,
                                type,
                                startDate,
                                endDate
                            )
                        }
                    }

                    // The header gets plain values rather than states, so it redraws whenever date
                    // info, amount type or the language pref changes. The language is converted
                    // with asLanguageValue first.
                    HeaderView(
                        Modifier
                            .background(backgroundColor)
                            .zIndex(1f)
                            .padding(top = 4.dp),
                        dateInfoState.value,
                        amountTypeState.value,
                        prefsState.value.language.asLanguageValue(),
                        onDateRangeChanged,
                        onRangeTypeChanged
                    )

                    // ScreenLayout gets the current chart type and all three chart slots, and what
                    // it shows for each type is left to ScreenLayout. weight(1f) gives the chart
                    // area the height left in the column after the top bar and header.
                    ScreenLayout(
                        chartTypeState.value,
                        {
                            // Pie and bar content get the same inputs apart from their chart
                            // state, and both can change amount type, detail visibility and date
                            // info through the mutable states.
                            PieChartContent(
                                analyticsHelper,
                                viewModel,
                                pieChartState,
                                amountTypeState,
                                showDetailState,
                                dateInfoState
                            )
                        },
                        {
                            BarChartContent(
                                analyticsHelper,
                                viewModel,
                                barChartState,
                                amountTypeState,
                                showDetailState,
                                dateInfoState
                            )
                        },
                        {
                            // Line content gets no analytics or amount type, but it gets
                            // prefsState as a State, so it can read pref changes itself.
                            LineChartContent(
                                viewModel,
                                lineChartState,
                                prefsState,
                                showDetailState
                            )
                        },
                        Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .padding(horizontal = 16.dp)
                    )
                }

                SnackbarHost(
                    hostState = snackbarHostState,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                )
            })
    }
}
