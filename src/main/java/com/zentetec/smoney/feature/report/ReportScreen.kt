package com.zentetec.smoney.feature.report

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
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
import androidx.compose.ui.zIndex
import com.zentetec.smoney.core.common.ext.asLanguageValue
import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.designsystem.LocalAnalyticsHelper
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.feature.report.component.CustomDateRangeDialog
import com.zentetec.smoney.feature.report.component.RangeTypeSegmentedController
import com.zentetec.smoney.feature.report.component.ReportDetailBottomSheetLayout
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

@Composable
private fun HeaderView(
    info: ReportDateInfo,
    type: AmountType,
    value: LanguageValue,
    onDateRangeChange: (isPrevious: Boolean) -> Unit,
    onRangeChanged: (rangeType: RangeType, startDate: ZonedDateTime?, lastDate: ZonedDateTime?) -> Unit,
    modifier: Modifier = Modifier
) {
    val startDate = info.startDate
    val lastDate = info.endDate.minusDays(1L)
    val backgroundColor = when (type) {
        AmountType.Expense -> SMoneyTheme.colors.expense
        AmountType.Income -> SMoneyTheme.colors.income
        AmountType.Balance -> SMoneyTheme.colors.balance
    }
    val foregroundColor = when (type) {
        AmountType.Expense -> SMoneyTheme.colors.onExpense
        AmountType.Income -> SMoneyTheme.colors.onIncome
        AmountType.Balance -> SMoneyTheme.colors.onBalance
    }
    val buildString = when (info.type) {
        RangeType.Month -> startDate.getYearMonthDateText(value)
        RangeType.SixMonth -> {
            "${
                startDate.getYearMonthDateText(value)
            } ~ ${lastDate.getYearMonthDateText(value)}"
        }

        RangeType.Year -> startDate.getYearDateText(value)
        RangeType.Custom -> {
            if (type == AmountType.Balance) {
                "${
                    startDate.getYearMonthDateText(value)
                } ~ ${lastDate.getYearMonthDateText(value)}"
            } else {
                val formatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")
                "${formatter.format(startDate)} ~ ${formatter.format(lastDate)}"
            }
        }
    }
    var isShowingDateRangeSettingDialog by remember { mutableStateOf(info.type == RangeType.Custom) }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        RangeTypeSegmentedController(
            type = info.type,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            types = if (type == AmountType.Balance) {
                RangeType.values().filter { it != RangeType.SixMonth }
            } else {
                RangeType.values().toList()
            },
            indicatorColor = backgroundColor,
            selectedTextColor = foregroundColor,
            contentPadding = PaddingValues(vertical = 8.dp),
            onClick = { newInfo ->
                if (newInfo == RangeType.Custom) isShowingDateRangeSettingDialog = true
                if (newInfo != info.type) onRangeChanged(newInfo, null, null)
            }
        )
        Row(
            modifier = Modifier.padding(top = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(
                onClick = { onDateRangeChange(true) },
                modifier = Modifier
                    .padding(end = 10.dp)
                    .size(24.dp)
            ) {
                Icon(Icons.Default.KeyboardArrowLeft, contentDescription = null)
            }
            Text(
                text = buildString,
                color = SMoneyTheme.colors.onBackground,
                fontSize = 16.sp,
                fontWeight = FontWeight.W700
            )
            IconButton(
                onClick = { onDateRangeChange(false) },
                modifier = Modifier
                    .padding(start = 10.dp)
                    .size(24.dp)
            ) {
                Icon(Icons.Default.KeyboardArrowRight, contentDescription = null)
            }
        }
    }
    if (isShowingDateRangeSettingDialog) {
        CustomDateRangeDialog(
            startDate = startDate,
            endDate = lastDate,
            isYearMonth = (type == AmountType.Balance),
            language = value,
            onConfirmClick = { newStartDate, newLastDate ->
                onRangeChanged(RangeType.Custom, newStartDate, newLastDate)
                isShowingDateRangeSettingDialog = false
            },
            onDismissRequest = { isShowingDateRangeSettingDialog = false }
        )
    }
}

@Composable
fun ReportRoute(
    initialDateTime: ZonedDateTime,
    initialSegment: AmountType,
    screenTag: String?,
    intentToBookkeepScreenRequest: (BookkeepTypeValue) -> Unit,
    onDetailBottomSheetItemClick: (id: Int) -> Unit,
    onDismissRequest: () -> Unit,
    initialRangeType: RangeType = RangeType.Month,
    initialDateRange: Pair<ZonedDateTime, ZonedDateTime>? = null,
    model: ReportViewModel = koinViewModel(),
    repository: PrefsRepository = koinInject()
) {
    val analytics = LocalAnalyticsHelper.current
    val prefsData = repository.prefsFlow.collectAsState()
    val pieChartUIState = model.pieChartUIStateFlow.collectAsState()
    val barChartUIState = model.barChartUIStateFlow.collectAsState()
    val lineChartUIState = model.lineChartUIState.collectAsState()
    val detailBottomSheetUIState = model.detailBottomSheetUIStateFlow.collectAsState()
    DisposableEffect(Unit) {
        if (!screenTag.isNullOrBlank())
            analytics.logScreenView(initialSegment, screenTag)
        model.accept(
            ReportUiAction.LoadDate(
                initialDateTime, initialRangeType,
                initialDateRange?.first, initialDateRange?.second
            )
        )
        model.accept(ReportUiAction.OnAmountTypeChanged(initialSegment, BookkeepTypeValue.EXPENSE))
        onDispose { }
    }
    ReportScreen(
        value = prefsData.value.language.asLanguageValue(),
        pieChartUIState = pieChartUIState.value,
        barChartUIState = barChartUIState.value,
        lineChartUIState = lineChartUIState.value,
        detailBottomSheetUIState = detailBottomSheetUIState.value,
        info = model.getInitialBookkeepDateInfo(),
        intentToBookkeepScreenRequest = intentToBookkeepScreenRequest,
        onDetailSortToggle = { isIncreasingOrder ->
            model.accept(ReportUiAction.OnDetailBottomSheetSortChanged(!isIncreasingOrder))
        },
        onAmountTypeSelected = { type, prev ->
            model.accept(ReportUiAction.OnAmountTypeChanged(type, prev))
        },
        onDateRangeChanged = { isPrevious, info ->
            model.accept(ReportUiAction.OnDateRangeChanged(isPrevious, info))
        },
        onRangeTypeSelected = { type, start, end, info ->
            model.accept(ReportUiAction.OnRangeTypeChanged(type, start, end, info))
        },
        onChartTypeSelected = { type ->
            model.accept(ReportUiAction.OnChartTypeChanged(type))
        },
        onConsumptionSortToggle = { isIncreasingOrder ->
            model.accept(ReportUiAction.OnConsumptionDetailSortChanged(!isIncreasingOrder))
        },
        onCategorySortToggle = { isIncreasingOrder ->
            model.accept(ReportUiAction.OnCategoryDetailSortChanged(!isIncreasingOrder))
        },
        onDateSortToggle = { isIncreasingOrder ->
            model.accept(ReportUiAction.OnDateDetailSortChanged(!isIncreasingOrder))
        },
        onSecondarySelected = { id, title, colAtName, sDt, lDt, amount ->
            model.accept(
                ReportUiAction.OnCategorySecondaryItemSelected(
                    id,
                    title,
                    colAtName,
                    sDt,
                    lDt,
                    amount
                )
            )
        },
        onPrimarySelected = { id, title, colAtName, sDt, lDt, amount ->
            model.accept(
                ReportUiAction.OnCategoryPrimaryItemSelected(
                    id,
                    title,
                    colAtName,
                    sDt,
                    lDt,
                    amount
                )
            )
        },
        onDateItemSelected = { date, sDt, lDt ->
            model.accept(ReportUiAction.OnDateItemSelected(date, sDt, lDt))
        },
        onDetailBottomSheetItemClick = onDetailBottomSheetItemClick,
        deleteDetailItem = { model.deleteBookkeep(it) },
        onDismissRequest = onDismissRequest
    )
}

@Composable
private fun ReportScreen(
    value: LanguageValue,
    pieChartUIState: ReportPieChartUIState,
    barChartUIState: ReportBarChartUIState,
    lineChartUIState: ReportLineChartUIState,
    detailBottomSheetUIState: ReportDetailBottomSheetUIState,
    info: ReportDateInfo,
    intentToBookkeepScreenRequest: (BookkeepTypeValue) -> Unit,
    onDetailSortToggle: (isIncreasingOrder: Boolean) -> Unit,
    onAmountTypeSelected: (type: AmountType, prev: BookkeepTypeValue) -> Unit,
    onDateRangeChanged: (isPrevious: Boolean, info: ReportDateInfo) -> Unit,
    onRangeTypeSelected: (
        type: RangeType, start: ZonedDateTime?, end: ZonedDateTime?,
        info: ReportDateInfo,
    ) -> Unit,
    onChartTypeSelected: (type: ChartType) -> Unit,
    onConsumptionSortToggle: (isIncreasingOrder: Boolean) -> Unit,
    onCategorySortToggle: (isIncreasingOrder: Boolean) -> Unit,
    onDateSortToggle: (isIncreasingOrder: Boolean) -> Unit,
    onSecondarySelected: (id: Int, title: String, colorAttrName: String, sDt: ZonedDateTime, lDt: ZonedDateTime, amount: Double) -> Unit,
    onPrimarySelected: (id: Int, title: String, colorAttrName: String, sDt: ZonedDateTime, lDt: ZonedDateTime, amount: Double) -> Unit,
    onDateItemSelected: (date: String, sDt: ZonedDateTime, lDt: ZonedDateTime) -> Unit,
    onDetailBottomSheetItemClick: (id: Int) -> Unit,
    deleteDetailItem: suspend (id: Int) -> Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier
) {
    val scope = rememberCoroutineScope()
    val analytics = LocalAnalyticsHelper.current
    val detailBottomSheetState =
        rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val snackbarHostState = remember { SnackbarHostState() }
    val dateRangeErrorMessage = stringResource(R.string.date_range_error_message)
    val dateInfoState = remember { mutableStateOf(info) }
    var dateInfo by dateInfoState
    var chartType by remember { mutableStateOf(ChartType.PieChart) }
    val amountTypeState = remember { mutableStateOf(AmountType.Expense) }
    var amountType by amountTypeState
    val openDetailRequestState = remember { mutableStateOf(false) }
    var isOpenDetailBottomSheetRequest by openDetailRequestState

    LaunchedEffect(pieChartUIState) {
        if (pieChartUIState is ReportPieChartUIState.Shown) {
            if (pieChartUIState.amountType != AmountType.Balance) {
                chartType = pieChartUIState.chartType
                amountType = pieChartUIState.amountType
                dateInfo = pieChartUIState.dateInfo
            }
        }
    }
    LaunchedEffect(lineChartUIState) {
        if (lineChartUIState is ReportLineChartUIState.Shown) {
            if (lineChartUIState.amountType == AmountType.Balance) {
                amountType = AmountType.Balance
                chartType = ChartType.LineChart
                dateInfo = lineChartUIState.dateInfo
            }
        }
    }
    LaunchedEffect(detailBottomSheetUIState, isOpenDetailBottomSheetRequest) {
        if (detailBottomSheetUIState is ReportDetailBottomSheetUIState.Shown &&
            detailBottomSheetUIState.data.isNotEmpty() &&
            isOpenDetailBottomSheetRequest
        ) {
            delay(100L)
            detailBottomSheetState.show()
        }
    }
    LaunchedEffect(detailBottomSheetState.isVisible) {
        if (!detailBottomSheetState.isVisible) {
            isOpenDetailBottomSheetRequest = false
        }
    }
    ReportDetailBottomSheetLayout(
        if (detailBottomSheetUIState is ReportDetailBottomSheetUIState.Shown) {
            detailBottomSheetUIState.title
        } else {
            "Title"
        },
        if (detailBottomSheetUIState is ReportDetailBottomSheetUIState.Shown) {
            detailBottomSheetUIState.data
        } else {
            emptyMap()
        },
        if (detailBottomSheetUIState is ReportDetailBottomSheetUIState.Shown) {
            detailBottomSheetUIState.colorResName
        } else {
            null
        },
        amountType,
        modifier,
        detailBottomSheetState,
        { scope.launch { detailBottomSheetState.hide() } },
        {
            if (detailBottomSheetUIState is ReportDetailBottomSheetUIState.Shown) {
                onDetailSortToggle(detailBottomSheetUIState.isSortDESC)
            }
        },
        onDetailBottomSheetItemClick,
        { id ->
            scope.launch {
                deleteDetailItem(id)
            }
        }
    ) {
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(SMoneyTheme.colors.background),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TopAppBar(
                    modifier = Modifier.zIndex(2f),
                    backgroundColor = SMoneyTheme.colors.surface
                ) {
                    with(ReportTopBarContent(onDismissRequest, analytics, pieChartUIState, onAmountTypeSelected, lineChartUIState, amountTypeState)) {
                        TopBarActions()
                    }
                }
                HeaderView(
                    info = dateInfo,
                    type = amountType,
                    value = value,
                    onDateRangeChange = { onDateRangeChanged(it, dateInfo) },
                    onRangeChanged = { type, start, end ->
                        analytics.logReportRangeTypeChanged(amountType, type)
                        if (start != null && end != null && start.isAfter(end)) {
                            scope.launch { snackbarHostState.showSnackbar(dateRangeErrorMessage) }
                        } else {
                            // The end date handed on is exclusive
                            onRangeTypeSelected(type, start, end?.plusDays(1L), dateInfo)
                        }
                    },
                    modifier = Modifier
                        .background(SMoneyTheme.colors.background)
                        .zIndex(1f)
                        .padding(top = 24.dp)
                )
                ScreenLayout(
                    type = chartType,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(horizontal = 16.dp),
                    pieChart = {
                        ReportPieChartPane(
                            pieChartUIState, analytics, onChartTypeSelected, onConsumptionSortToggle, onSecondarySelected,
                            intentToBookkeepScreenRequest, amountTypeState, openDetailRequestState, dateInfoState
                        ).PieChartContent()
                    },
                    barChart = {
                        ReportBarChartPane(
                            barChartUIState, analytics, onChartTypeSelected, onCategorySortToggle, onPrimarySelected,
                            intentToBookkeepScreenRequest, amountTypeState, openDetailRequestState, dateInfoState
                        ).BarChartContent()
                    },
                    lineChart = {
                        ReportScreenSixContent(
                            lineChartUIState, value, onDateSortToggle, onDateItemSelected,
                            intentToBookkeepScreenRequest, openDetailRequestState, amountTypeState
                        ).Content()
                    }
                )
            }
            SnackbarHost(
                hostState = snackbarHostState,
                modifier = Modifier.align(Alignment.BottomCenter)
            )
        }
    }
}

// All three charts are composed and measured; only the selected one is placed.
@Composable
private fun ScreenLayout(
    type: ChartType,
    pieChart: @Composable () -> Unit,
    barChart: @Composable () -> Unit,
    lineChart: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    Layout(
        content = {
            pieChart()
            barChart()
            lineChart()
        },
        modifier = modifier
    ) { measurables, constraints ->
        val pieChartPlaceable = measurables[ChartType.PieChart.ordinal].measure(constraints)
        val barChartPlaceable = measurables[ChartType.BarChart.ordinal].measure(constraints)
        val lineChartPlaceable = measurables[ChartType.LineChart.ordinal].measure(constraints)
        layout(constraints.maxWidth, constraints.maxHeight) {
            when (type) {
                ChartType.PieChart -> pieChartPlaceable.placeRelative(0, 0)
                ChartType.BarChart -> barChartPlaceable.placeRelative(0, 0)
                ChartType.LineChart -> lineChartPlaceable.placeRelative(0, 0)
            }
        }
    }
}
