/*
 * Builds the shared ledger report screen: a date header, one of three charts, a detail bottom
 * sheet and a member management sheet, all driven by view model flows. Flow values are collected
 * as Compose state, and three launched effects copy the newest pie or line chart resource into the
 * local screen, amount type and date state. User choices go back to the view model as
 * SharedLedgerReportUiAction values through viewModel.accept. HeaderView shows the exclusive end
 * date one day earlier and turns confirmed custom end dates back into exclusive ones before they
 * are sent. ScreenLayout measures all three charts but places only the selected one.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zentetec.smoney.core.common.ext.asLanguageValue
import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.designsystem.LocalAnalyticsHelper
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.ui.sharedLedger.components.MemberManagementBottomSheet
import com.zentetec.smoney_android.ui.sharedLedger.getYearDateText
import com.zentetec.smoney_android.ui.sharedLedger.getYearMonthDateText
import com.zentetec.smoney_android.ui.sharedLedger.report.components.CustomDateRangeDialog
import com.zentetec.smoney_android.ui.sharedLedger.report.components.DetailBottomSheet
import com.zentetec.smoney_android.ui.sharedLedger.report.components.RangeTypeSegmentedController

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.compose.koinInject

/**
 * Root screen; the member sheet wraps the detail sheet, which wraps the Scaffold holding the
 * header and charts.
 */
@Composable
internal fun SharedLedgerReportView(
    prefsRepository: PrefsRepository = koinInject(),
    viewModel: SharedLedgerReportViewModel,
    action: SharedLedgerReportViewAction,
) {
    // The State holders themselves, not just their values, are kept because several are handed to
    // TopBarSlot and the chart slot classes below.
    val prefsHolder = prefsRepository.prefsFlow.collectAsState()
    val prefs by prefsHolder

    val memberMapHolder = viewModel.membersMapFlow.collectAsState()
    val memberMap by memberMapHolder
    val pieChartHolder = viewModel.pieChartUIResourceFlow.collectAsState()
    val pieChartState by pieChartHolder
    val barChartHolder = viewModel.barChartUIResourceFlow.collectAsState()
    // The bar chart holder gets no delegated value here; it is only passed to BarChartCallbacks.
    val lineChartHolder = viewModel.lineChartUIResourceFlow.collectAsState()
    val lineChartState by lineChartHolder
    val detailBottomSheetState by viewModel.detailBottomSheetUIResourceFlow.collectAsState()

    // utils
    val coroutineScope = rememberCoroutineScope()
    val analyticsHelper = LocalAnalyticsHelper.current
    // Two independent sheet states, both starting hidden: one for the detail list, one for member
    // management.
    val detailBottomSheetModalState =
        rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val sharedLedgerMemberBottomSheetState =
        rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val snackbarHostState = remember { SnackbarHostState() }
    // stringResource is a composable call, so both messages are resolved during composition for
    // use inside the launched coroutines later.
    val reportDateWrongMessage = stringResource(R.string.report_date_wrong)
    val removeErrorMessage = stringResource(R.string.error_sharedLedger_remove)

    // Runs RemoveMemberAction in the composition's coroutine scope, so the work is cancelled if
    // this screen leaves composition.
    val removeMember: (String) -> Unit = { userId ->
        coroutineScope.launch {
            RemoveMemberAction(viewModel, userId, analyticsHelper, snackbarHostState, removeErrorMessage)
        }
    }

    // Rebuilt on every recomposition from the member map, in the map's iteration order.
    val members = memberMap.values.toList()

    // Seeded once from the view model; remember keeps later local changes, and the chart effects
    // below overwrite it when new resources arrive.
    val dateInfoHolder = remember {
        mutableStateOf(viewModel.getInitialBookkeepDateInfo())
    }
    var dateInfo by dateInfoHolder

    var screen by remember {
        mutableStateOf(ChartType.PieChart)
    }

    val amountTypeHolder = remember {
        mutableStateOf(AmountType.Expense)
    }
    var amountType by amountTypeHolder

    // Marks that the user asked for the detail sheet; the holder goes to the chart slots, and the
    // effects below read it and reset it once the sheet is hidden.
    val openDetailRequestHolder = remember {
        mutableStateOf(false)
    }
    var isOpenDetailBottomSheetRequest by openDetailRequestHolder

    // For Expense or Income resources the pie resource dictates screen, amount type and date
    // range, so its chartType can also select the bar chart; Balance is left to the line chart
    // effect.
    LaunchedEffect(pieChartState) {
        pieChartState?.let { pieChartState ->
            when (pieChartState.amountType) {
                AmountType.Expense -> {
                    screen = pieChartState.chartType
                    amountType = pieChartState.amountType
                    dateInfo = pieChartState.dateInfo
                }

                AmountType.Income -> {
                    screen = pieChartState.chartType
                    amountType = pieChartState.amountType
                    dateInfo = pieChartState.dateInfo
                }

                AmountType.Balance -> {}
            }
        }
    }
    // Only a Balance line resource changes local state, and it always switches to the line chart.
    LaunchedEffect(lineChartState) {
        lineChartState?.let { lineChartState ->
            when (lineChartState.amountType) {
                AmountType.Expense -> {}
                AmountType.Income -> {}
                AmountType.Balance -> {
                    amountType = lineChartState.amountType
                    screen = ChartType.LineChart
                    dateInfo = lineChartState.dateInfo
                }
            }
        }
    }
    // Restarts whenever the resource uuid or the request flag changes, and the sheet opens only
    // when there is non-empty data and an open request. If either key changes during the 100 ms
    // wait, this run is cancelled, so a request cleared in that window never shows the sheet.
    LaunchedEffect(detailBottomSheetState?.uuid, isOpenDetailBottomSheetRequest) {
        val data = detailBottomSheetState?.data ?: return@LaunchedEffect
        if (data.isEmpty()) {
            return@LaunchedEffect
        }

        if (isOpenDetailBottomSheetRequest == false) {
            return@LaunchedEffect
        }

        delay(100)
        detailBottomSheetModalState.show()
    }

    // Clearing the request on hide means a later resource will not reopen the sheet without a new
    // request; the key change also reruns the effect above, which returns early.
    LaunchedEffect(detailBottomSheetModalState.isVisible) {
        if (detailBottomSheetModalState.isVisible == false) {
            isOpenDetailBottomSheetRequest = false
        }
    }

    // Visibility changes are sent as the full map of user id to visibility, where only the touched
    // member takes the new value and all others keep their current isVisible.
    MemberManagementBottomSheet(
        members = members,
        state = sharedLedgerMemberBottomSheetState,
        onMemberVisibilityChanged = { userId: String, visible: Boolean, adminMode: Boolean ->
            viewModel.accept(
                SharedLedgerReportUiAction.OnMemberVisibilityChanged(
                    memberMap.mapValues { (k, v) ->
                        if (k == userId) visible else v.isVisible
                    }
                )
            )
        },
        onRemoveMemberRequest = { userId -> removeMember(userId) },
        content = {
            DetailBottomSheet(
                resource = detailBottomSheetState,
                membersData = memberMap,
                amountType = amountType,
                state = detailBottomSheetModalState,
                onDismissRequest = {
                    coroutineScope.launch {
                        // hide suspends while the sheet animates, so it needs a coroutine.
                        detailBottomSheetModalState.hide()
                    }
                },
                onSortButtonClick = {
                    viewModel.accept(
                        SharedLedgerReportUiAction.OnDetailBottomSheetSortChanged(
                            !(detailBottomSheetState?.isSortDESC ?: true)
                        )
                    )
                },
                content = {
                    Scaffold(
                        topBar = {
                            TopAppBar(backgroundColor = SMoneyTheme.colors.surface) {
                                // The top bar content runs with a TopBarSlot as receiver, built
                                // from the shared holders and sheet state.
                                with(
                                    TopBarSlot(
                                        action, analyticsHelper, viewModel, pieChartHolder, lineChartHolder, coroutineScope,
                                        sharedLedgerMemberBottomSheetState, amountTypeHolder, memberMapHolder
                                    )
                                ) { TopBarContent() }
                            }
                        },
                        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
                    ) { paddingValues ->
                        Column(modifier = Modifier.padding(paddingValues)) {
                            // onMoveDate forwards the direction flag with the current dateInfo so
                            // the view model can shift from it.
                            HeaderView(
                                dateInfo = dateInfo,
                                amountType = amountType,
                                languageValue = prefs.language.asLanguageValue(),
                                onMoveDate = { isPrevious ->
                                    viewModel.accept(SharedLedgerReportUiAction.OnDateRangeChanged(isPrevious, dateInfo))
                                },
                                onRangeChanged = { rangeType, customStartDate, customEndDate ->
                                    if (customStartDate != null && customEndDate != null &&
                                        customStartDate.isAfter(customEndDate)
                                    ) {
                                        // A start after the end only shows a snackbar and sends
                                        // nothing; equal start and end pass.
                                        coroutineScope.launch {
                                            snackbarHostState.showSnackbar(reportDateWrongMessage)
                                        }
                                    } else {
                                        // Plain range type switches arrive with null dates, so
                                        // plusDays is skipped and the end stays null.
                                        viewModel.accept(
                                            // The end date handed on is exclusive.
                                            SharedLedgerReportUiAction.OnRangeTypeChanged(
                                                rangeType,
                                                customStartDate,
                                                customEndDate?.plusDays(1),
                                                dateInfo
                                            )
                                        )
                                    }
                                },
                            )
                            // The local screen value picks which chart is placed; all three chart
                            // slots stay composed.
                            ScreenLayout(
                                screen = screen,
                                pieChart = {
                                    PieChartCallbacks(
                                        analyticsHelper, viewModel, pieChartHolder, amountTypeHolder, openDetailRequestHolder, dateInfoHolder
                                    ).PieChartContent()
                                },
                                barChart = {
                                    BarChartCallbacks(
                                        analyticsHelper, viewModel, barChartHolder, amountTypeHolder, openDetailRequestHolder, dateInfoHolder
                                    ).BarChartContent()
                                },
                                lineChart = {
                                    SharedLedgerReportContentSlot(
                                        viewModel, lineChartHolder, prefsHolder, openDetailRequestHolder
                                    ).Content()
                                },
                            )
                        }
                    }
                },
            )
        },
    )

}

/**
 * Derives theme colors and the range label from the amount type and dateInfo; the arrows call
 * onMoveDate with true for the left, previous, direction, and range choices go through
 * onRangeChanged.
 */
@Composable
private fun HeaderView(
    modifier: Modifier = Modifier,
    dateInfo: ReportDateInfo,
    amountType: AmountType,
    languageValue: LanguageValue,
    onMoveDate: (Boolean) -> Unit,
    onRangeChanged: (RangeType, ZonedDateTime?, ZonedDateTime?) -> Unit,
) {
    // The end date is exclusive, so the last shown day is one day earlier.
    val endDate = dateInfo.endDate.minusDays(1)
    // The segmented controller's colors follow the amount type.
    val mainColor = when (amountType) {
        AmountType.Expense -> SMoneyTheme.colors.expense
        AmountType.Income -> SMoneyTheme.colors.income
        AmountType.Balance -> SMoneyTheme.colors.balance
    }
    val onMainColor = when (amountType) {
        AmountType.Expense -> SMoneyTheme.colors.onExpense
        AmountType.Income -> SMoneyTheme.colors.onIncome
        AmountType.Balance -> SMoneyTheme.colors.onBalance
    }
    // Month and Year show only the start; SixMonth shows start to the inclusive end month. Custom
    // shows months for Balance and full days otherwise, so a range stored as the 1st to the 11th
    // reads as the 1st to the 10th.
    val dateText = when (dateInfo.type) {
        RangeType.Month -> dateInfo.startDate.getYearMonthDateText(languageValue)
        RangeType.SixMonth ->
            "${dateInfo.startDate.getYearMonthDateText(languageValue)} ~ ${endDate.getYearMonthDateText(languageValue)}"

        RangeType.Year -> dateInfo.startDate.getYearDateText(languageValue)
        RangeType.Custom -> if (amountType == AmountType.Balance) {
            "${dateInfo.startDate.getYearMonthDateText(languageValue)} ~ ${endDate.getYearMonthDateText(languageValue)}"
        } else {
            val formatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")
            "${formatter.format(dateInfo.startDate)} ~ ${formatter.format(endDate)}"
        }
    }
    // remember has no key, so this is taken from dateInfo only on first composition: entering with
    // a Custom range opens the dialog straight away.
    var showCustomDialog by remember {
        mutableStateOf(dateInfo.type == RangeType.Custom)
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // true is sent for the left arrow, false for the right.
            IconButton(onClick = { onMoveDate(true) }) {
                Icon(imageVector = Icons.Default.KeyboardArrowLeft, contentDescription = null)
            }
            Text(
                text = dateText,
                color = SMoneyTheme.colors.onBackground,
                fontSize = 16.sp,
                fontWeight = FontWeight.W700,
            )
            IconButton(onClick = { onMoveDate(false) }) {
                Icon(imageVector = Icons.Default.KeyboardArrowRight, contentDescription = null)
            }
        }
        // Balance reports offer no six-month range.
        val rangeTypes = if (amountType == AmountType.Balance) {
            // The other amount types get every RangeType, in declaration order.
            RangeType.values().filter { it != RangeType.SixMonth }
        } else {
            RangeType.values().toList()
        }
        RangeTypeSegmentedController(
            dateInfo.type,
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            rangeTypes,
            mainColor,
            onMainColor,
            PaddingValues(vertical = 8.dp),
        ) {
            // Picking Custom always opens the dialog, even if it is already selected; if Custom is
            // new, onRangeChanged with null dates also fires before the dialog is confirmed.
            // Picking the current non-custom type does nothing.
            if (it == RangeType.Custom) {
                showCustomDialog = true
            }
            if (it != dateInfo.type) {
                onRangeChanged(it, null, null)
            }
        }
    }

    if (showCustomDialog) {
        // The dialog opens on the current start and the inclusive end, gets a flag for Balance,
        // and receives the smallest and largest Long values as its two bounds.
        CustomDateRangeDialog(
            dateInfo.startDate,
            endDate,
            amountType == AmountType.Balance,
            languageValue,
            Long.MIN_VALUE,
            Long.MAX_VALUE,
            { customStartDate, customEndDate ->
                onRangeChanged(RangeType.Custom, customStartDate, customEndDate)
                // The dialog closes after forwarding, even when the parent rejects the dates and
                // only shows the snackbar.
                showCustomDialog = false
            },
            { showCustomDialog = false },
        )
    }
}

/**
 * Chart switching without removing charts from composition: each stays composed and measured, and
 * only the selected one is drawn.
 */
@Composable
private fun ScreenLayout(
    screen: ChartType,
    pieChart: @Composable () -> Unit,
    barChart: @Composable () -> Unit,
    lineChart: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // All charts are measured, but only the selected one is placed.
    Layout(
        content = {
            pieChart()
            barChart()
            lineChart()
        },
        modifier = modifier,
    ) { measurables, constraints ->
        val piePlaceable = measurables[ChartType.PieChart.ordinal].measure(constraints)
        // Indexing by ordinal works only while the content order pie, bar, line matches
        // ChartType's declaration order; every chart gets the same constraints.
        val barPlaceable = measurables[ChartType.BarChart.ordinal].measure(constraints)
        val linePlaceable = measurables[ChartType.LineChart.ordinal].measure(constraints)
        // The layout always takes the full maximum width and height, whatever the placed chart
        // measured.
        layout(constraints.maxWidth, constraints.maxHeight) {
            // Unplaced charts are measured but not drawn.
            when (screen) {
                ChartType.PieChart -> piePlaceable.placeRelative(0, 0)
                ChartType.BarChart -> barPlaceable.placeRelative(0, 0)
                ChartType.LineChart -> linePlaceable.placeRelative(0, 0)
            }
        }
    }
}
