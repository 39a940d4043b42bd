package com.zentetec.smoney.feature.report

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import com.zentetec.smoney.core.common.variables.CategoryPrimaryValue
import com.zentetec.smoney.core.data.repository.BookkeepRepository
import com.zentetec.smoney.core.domain.GetDateRangeUseCase
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import org.koin.android.annotation.KoinViewModel

@KoinViewModel
class ReportViewModel(
    private val repository: BookkeepRepository,
    private val getDateRangeUseCase: GetDateRangeUseCase,
) : ViewModel() {

    /**
     * The pie chart picks one of these lists by the isIncome flag of the latest amount-type
     * action.
     */
    private val expenseCategories = CategoryPrimaryValue.entries.filter { it.type == BookkeepTypeValue.EXPENSE.type }
    private val incomeCategories = CategoryPrimaryValue.entries.filter { it.type == BookkeepTypeValue.INCOME.type }

    /**
     * Replay of 2 lets a derived flow that subscribes late still see the last two actions of any
     * kind. An older action of a given type is lost once two newer actions of other types follow
     * it.
     */
    private val _dateFlow = MutableSharedFlow<ReportUiAction>(replay = 2)

    /**
     * The new date info is derived from the info carried by the action, not from the current state
     * of dateRangeTypeFlow.
     */
    private val rangeTypeChangedFlow = _dateFlow.filterIsInstance<ReportUiAction.OnDateRangeTypeChanged>()
        .map { it.info.updateWithRangeType(it.type, it.customStartDate, it.customEndDate) }

    /**
     * Deduplication looks only at the type, so an action with the same type but a different
     * isIncome is dropped. Replay 1 keeps the latest pair in replayCache for the date filters.
     */
    private val amountTypeFlow = _dateFlow.filterIsInstance<ReportUiAction.OnAmountTypeChanged>()
        .distinctUntilChangedBy { it.type }
        .map { it.type to it.isIncome }
        .shareIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            1
        )

    private val navigateDateFlow = _dateFlow.filterIsInstance<ReportUiAction.OnNavigateDate>()
        .map { it.info.updateWithDateRange(it.isPrevious) }

    private val selectDateFlow = _dateFlow.filterIsInstance<ReportUiAction.OnSelectDateChanged>()
        .map { getInitialBookkeepDateInfo(it.info.type, it.selectDate) }

    private val dateRangeTypeFlow = merge(
        rangeTypeChangedFlow,
        navigateDateFlow,
        selectDateFlow
    ).filterNot { amountTypeFlow.replayCache.lastOrNull()?.first == AmountType.Balance }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            getInitialBookkeepDateInfo()
        )

    private val balanceDateRangeTypeFlow = merge(
        rangeTypeChangedFlow,
        navigateDateFlow,
        selectDateFlow
    ).filter {
        // This is the inverse of dateRangeTypeFlow's filter, so each date change feeds exactly one
        // of the two date flows, depending on whether the latest cached amount type is Balance.
        amountTypeFlow.replayCache.lastOrNull()?.first == AmountType.Balance
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        getInitialBalanceDateInfo()
    )

    private val chartTypeFlow = _dateFlow.filterIsInstance<ReportUiAction.OnChartTypeChanged>()
        .map(ReportUiAction.OnChartTypeChanged::type)
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            ChartType.PieChart
        )

    private val showChartIncomeFlow = _dateFlow.filterIsInstance<ReportUiAction.OnChartShowIncomeChanged>()
        .map(ReportUiAction.OnChartShowIncomeChanged::showIncome)
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            true
        )

    private val showChartExpenseFlow = _dateFlow.filterIsInstance<ReportUiAction.OnChartShowExpenseChanged>()
        .map(ReportUiAction.OnChartShowExpenseChanged::showExpense)
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            true
        )

    private val showChartBalanceFlow = _dateFlow.filterIsInstance<ReportUiAction.OnBalanceShowChanged>()
        .map(ReportUiAction.OnBalanceShowChanged::showBalance)
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            true
        )

    private val showDetailBalanceFlow = _dateFlow.filterIsInstance<ReportUiAction.OnShowDetailBalanceChanged>()
        .map(ReportUiAction.OnShowDetailBalanceChanged::showBalance)
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            true
        )

    /**
     * Combining with showDetailBalanceFlow re-runs the query for the same selection when that
     * toggle changes. transformLatest cancels the previous repository collection on each new
     * input.
     */
    private val categorySecondaryFlow = _dateFlow.filterIsInstance<ReportUiAction.OnCategorySecondaryItemSelected>()
        .combine(showDetailBalanceFlow) { selected, show ->
            selected to show
        }.transformLatest { (selected, show) ->
            emitAll(
                repository.getBookkeepsByCategorySecondByInfoState(
                    rangeType = selected.info.type,
                    dateInt = selected.info.selectDate.getDateInt(selected.info.type),
                    isIncome = selected.info.isIncome,
                    track = selected.info.track,
                    categoryPrimary = selected.info.categoryPrimary,
                    categorySecond = selected.info.categorySecond,
                    startDate = selected.info.startDate,
                    endDate = selected.info.endDate,
                    asc = selected.asc,
                    useCurrency = show
                )
            )
        }

    private val categoryPrimaryFlow = _dateFlow.filterIsInstance<ReportUiAction.OnCategoryPrimaryItemSelected>()
        .combine(showDetailBalanceFlow) { selected, show ->
            selected to show
        }.transformLatest { (selected, show) ->
            emitAll(
                repository.getBookkeepsByCategoryFirstInfoState(
                    rangeType = selected.info.type,
                    dateInt = selected.info.selectDate.getDateInt(selected.info.type),
                    isIncome = selected.info.isIncome,
                    track = selected.info.track,
                    categoryPrimary = selected.info.categoryPrimary,
                    startDate = selected.info.startDate,
                    endDate = selected.info.endDate,
                    asc = selected.asc,
                    useCurrency = show
                )
            )
        }

    private val datesFlow = _dateFlow.filterIsInstance<ReportUiAction.OnDateItemSelected>()
        .combine(showDetailBalanceFlow) { selected, show ->
            selected to show
        }.transformLatest { (selected, show) ->
            emitAll(
                repository.getBookkeepsByDateInfo(
                    rangeType = selected.info.type,
                    dateInt = selected.info.selectDate.getDateInt(selected.info.type),
                    isIncome = selected.info.isIncome,
                    track = selected.info.track,
                    categoryPrimary = selected.info.categoryPrimary,
                    categorySecond = selected.info.categorySecond,
                    startDate = selected.info.startDate,
                    endDate = selected.info.endDate,
                    asc = selected.asc,
                    useCurrency = show
                )
            )
        }

    /**
     * combine emits only after every source has emitted, and amountTypeFlow has no initial value,
     * so this stays Loading until the first OnAmountTypeChanged. chartTypeFlow is read when data
     * arrives, so changing the chart type alone does not re-emit.
     */
    val pieChartUIStateFlow: StateFlow<ReportPieChartUIState> = combine(
        amountTypeFlow,
        dateRangeTypeFlow,
        showChartIncomeFlow
    ) { amountType, dateInfo, show ->
        Triple(amountType, dateInfo, show)
    }.transformLatest { (amountType, dateInfo, show) ->
        emitAll(
            repository.getReportPieChartData(
                startDate = dateInfo.startDate,
                endDate = dateInfo.endDate,
                amountType = amountType.first,
                categories = if (amountType.second) incomeCategories else expenseCategories,
                useCurrency = show
            ).map { ReportPieChartUIState.Success(it, chartTypeFlow.value) }
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        ReportPieChartUIState.Loading
    )

    val barChartUIStateFlow: StateFlow<ReportBarChartUIState> = combine(
        amountTypeFlow,
        dateRangeTypeFlow,
        showChartExpenseFlow
    ) { amountType, dateInfo, show ->
        Triple(amountType, dateInfo, show)
    }.transformLatest { (amountType, dateInfo, show) ->
        emitAll(
            repository.getReportBarChartData(
                rangeType = dateInfo.type,
                startDate = dateInfo.startDate,
                endDate = dateInfo.endDate,
                amountType = amountType.first,
                useCurrency = show
            ).map { ReportBarChartUIState.Success(it, chartTypeFlow.value) }
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        ReportBarChartUIState.Loading
    )

    /**
     * This follows balanceDateRangeTypeFlow, so navigating dates only moves this chart while the
     * amount type is Balance.
     */
    val lineChartUIState: StateFlow<ReportLineChartUIState> = combine(
        amountTypeFlow,
        balanceDateRangeTypeFlow,
        showChartBalanceFlow
    ) { amountType, dateInfo, show ->
        Triple(amountType, dateInfo, show)
    }.transformLatest { (amountType, dateInfo, show) ->
        emitAll(
            repository.getReportLineChartData(
                rangeType = dateInfo.type,
                startDate = dateInfo.startDate,
                endDate = dateInfo.endDate,
                amountType = amountType.first,
                useCurrency = show
            ).map { ReportLineChartUIState.Success(it) }
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        ReportLineChartUIState.Loading
    )

    val detailBottomSheetUIStateFlow: StateFlow<ReportDetailBottomSheetUIState> = merge(
        categorySecondaryFlow,
        categoryPrimaryFlow,
        datesFlow
    ).map {
        // The ratio is not scaled by 100: 25 of 200 gives 0.125.
        ReportDetailBottomSheetUIState.Success(it, percent(it.totalAmount, it.totalAllAmount))
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        ReportDetailBottomSheetUIState.Loading
    )

    /**
     * Each action is emitted from its own coroutine, so this returns before subscribers have seen
     * the action.
     */
    val accept: (ReportUiAction) -> Unit = { action ->
        viewModelScope.launch { _dateFlow.emit(action) }
    }

    /**
     * A failed delete is reported as false rather than thrown.
     */
    suspend fun deleteBookkeep(id: Int): Boolean = repository.deleteById(id).isSuccess

    fun getInitialBookkeepDateInfo(
        rangeType: RangeType = RangeType.Month,
        selectDate: ZonedDateTime = ZonedDateTime.now(),
        customStartDate: ZonedDateTime? = null,
        customEndDate: ZonedDateTime? = null,
    ): ReportDateInfo = when (rangeType) {
        RangeType.Month -> ReportDateInfo(
            selectDate,
            rangeType,
            selectDate.with(TemporalAdjusters.firstDayOfMonth()),
            selectDate.with(TemporalAdjusters.lastDayOfMonth())
        ).adjustByPrefsData()

        RangeType.SixMonth -> ReportDateInfo(
            selectDate,
            rangeType,
            selectDate.with(TemporalAdjusters.firstDayOfMonth()),
            selectDate.with(TemporalAdjusters.lastDayOfMonth())
        ).adjustByPrefsData()

        RangeType.Year -> ReportDateInfo(
            selectDate,
            rangeType,
            selectDate.with(TemporalAdjusters.firstDayOfYear()),
            selectDate.with(TemporalAdjusters.lastDayOfYear())
        ).adjustByPrefsData()

        // Custom skips adjustByPrefsData. Missing bounds fall back to selectDate, giving a range
        // that starts and ends at the same instant.
        RangeType.Custom -> ReportDateInfo(
            selectDate,
            rangeType,
            customStartDate ?: selectDate,
            customEndDate ?: selectDate
        )
    }

    /**
     * The balance chart always starts from the use case's year range around now, whatever range
     * type the other charts use.
     */
    private fun getInitialBalanceDateInfo(selectDate: ZonedDateTime = ZonedDateTime.now()): ReportDateInfo =
        ReportDateInfo(
            selectDate,
            RangeType.Year,
            selectDate.with(TemporalAdjusters.firstDayOfYear()),
            selectDate.with(TemporalAdjusters.lastDayOfYear())
        ).adjustByPrefsData()

    // Month and Year take the use case's range; any other type spans the six months ending with the selected month.
    private fun ReportDateInfo.adjustByPrefsData(): ReportDateInfo = when (type) {
        RangeType.Month -> {
            val (start, end) = getDateRangeUseCase.getMonthRange(selectDate, false)
            copy(startDate = start, endDate = end)
        }

        RangeType.Year -> {
            val (start, end) = getDateRangeUseCase.getYearRange(selectDate, false)
            copy(startDate = start, endDate = end)
        }

        else -> {
            val (start, end) = getDateRangeUseCase.getMonthRange(selectDate, false)
            // For example, if the use case returns March 1–31, the range becomes October 1–March
            // 31.
            copy(startDate = start.minusMonths(5), endDate = end)
        }
    }

    private fun ReportDateInfo.updateWithDateRange(isPrevious: Boolean): ReportDateInfo = when (type) {
        RangeType.Month -> if (isPrevious) {
            copy(selectDate.minusMonths(1), type, startDate.minusMonths(1), endDate.minusMonths(1))
        } else {
            copy(selectDate.plusMonths(1), type, startDate.plusMonths(1), endDate.plusMonths(1))
        }

        // The window steps five months, so the new window shares one month with the previous one.
        RangeType.SixMonth -> if (isPrevious) {
            copy(selectDate.minusMonths(5), type, startDate.minusMonths(5), endDate.minusMonths(5))
        } else {
            copy(selectDate.plusMonths(5), type, startDate.plusMonths(5), endDate.plusMonths(5))
        }

        RangeType.Year -> if (isPrevious) {
            copy(selectDate.minusYears(1), type, startDate.minusYears(1), endDate.minusYears(1))
        } else {
            copy(selectDate.plusYears(1), type, startDate.plusYears(1), endDate.plusYears(1))
        }

        RangeType.Custom -> {
            // Shift the custom range by its own length in days
            val days = ChronoUnit.DAYS.between(startDate, endDate)
            if (isPrevious) {
                copy(selectDate, type, startDate.minusDays(days), endDate.minusDays(days))
            } else {
                copy(selectDate, type, startDate.plusDays(days), endDate.plusDays(days))
            }
        }
    }

    private fun ReportDateInfo.updateWithRangeType(
        type: RangeType,
        customStartDate: ZonedDateTime?,
        customEndDate: ZonedDateTime?,
    ): ReportDateInfo = when (type) {
        // These calendar bounds are replaced by adjustByPrefsData for Month, SixMonth and Year;
        // only the type and selectDate carry through.
        RangeType.Month -> copy(
            selectDate,
            type,
            selectDate.with(TemporalAdjusters.firstDayOfMonth()),
            selectDate.with(TemporalAdjusters.lastDayOfMonth())
        ).adjustByPrefsData()

        RangeType.SixMonth -> copy(
            selectDate,
            type,
            selectDate.with(TemporalAdjusters.firstDayOfMonth()),
            selectDate.with(TemporalAdjusters.lastDayOfMonth())
        ).adjustByPrefsData()

        RangeType.Year -> copy(
            selectDate,
            type,
            selectDate.with(TemporalAdjusters.firstDayOfYear()),
            selectDate.with(TemporalAdjusters.lastDayOfYear())
        ).adjustByPrefsData()

        // Null custom dates keep the current range instead of resetting it.
        RangeType.Custom -> copy(
            selectDate,
            type,
            customStartDate ?: startDate,
            customEndDate ?: endDate
        )
    }

    /**
     * A zero total yields 0 instead of NaN or Infinity.
     */
    private fun percent(amount: Double, total: Double): Double = if (total != 0.0) amount / total else 0.0
}
