package com.zentetec.smoney.feature.report

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import com.zentetec.smoney.core.common.variables.CategoryPrimaryValue
import com.zentetec.smoney.core.data.repository.BookkeepRepository
import com.zentetec.smoney.core.domain.GetDateRangeUseCase
import com.zentetec.smoney.core.model.report.ReportBarChartKey
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import java.util.UUID
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.android.annotation.KoinViewModel

@KoinViewModel
class ReportViewModel(
    private val repository: BookkeepRepository,
    private val getDateRangeUseCase: GetDateRangeUseCase,
) : ViewModel() {

    /**
     * The pie chart colours its slices from one of these lists, by the bookkeep type it shows.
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
     * The amount type with the bookkeep type shown before it; only Balance charts use the latter.
     * Replay 1 keeps the latest pair in replayCache for the date filters.
     */
    private val amountTypeFlow = _dateFlow.filterIsInstance<ReportUiAction.OnAmountTypeChanged>()
        .map { it.type to it.previousBookkeepType }
        .shareIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            1
        )

    /**
     * The new date info is derived from the info carried by the action, not from the current
     * state of the date flows.
     */
    private val dateInfoFlow = merge(
        _dateFlow.filterIsInstance<ReportUiAction.LoadDate>()
            .map { getInitialBookkeepDateInfo(it.rangeType, it.date, it.customStartDate, it.customEndDate) },
        _dateFlow.filterIsInstance<ReportUiAction.OnDateRangeChanged>()
            .map { it.info.updateWithDateRange(it.isPrevious) },
        _dateFlow.filterIsInstance<ReportUiAction.OnRangeTypeChanged>()
            .map { it.info.updateWithRangeType(it.type, it.customStartDate, it.customEndDate) }
    )

    private val isBalance get() = amountTypeFlow.replayCache.lastOrNull()?.first == AmountType.Balance

    private val dateRangeTypeFlow = dateInfoFlow.filterNot { isBalance }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            getInitialBookkeepDateInfo()
        )

    // The inverse of dateRangeTypeFlow's filter, so each date change feeds exactly one of the two
    // date flows, depending on whether the latest cached amount type is Balance.
    private val balanceDateRangeTypeFlow = dateInfoFlow.filter { isBalance }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            getInitialBalanceDateInfo()
        )

    private val chartTypeFlow = _dateFlow.filterIsInstance<ReportUiAction.OnChartTypeChanged>()
        .map { it.type }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            ChartType.PieChart
        )

    // The sort orders of the pie, bar, line and detail lists; each starts in descending order.
    private inline fun <reified T : ReportUiAction> sortFlow(crossinline isSortDESC: (T) -> Boolean) =
        _dateFlow.filterIsInstance<T>().map { isSortDESC(it) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), true)

    private val consumptionSortFlow = sortFlow<ReportUiAction.OnConsumptionDetailSortChanged> { it.isSortDESC }
    private val categorySortFlow = sortFlow<ReportUiAction.OnCategoryDetailSortChanged> { it.isSortDESC }
    private val dateSortFlow = sortFlow<ReportUiAction.OnDateDetailSortChanged> { it.isSortDESC }
    private val detailSortFlow = sortFlow<ReportUiAction.OnDetailBottomSheetSortChanged> { it.isSortDESC }

    // Only the balance view takes the bookkeep type from the action.
    private fun Pair<AmountType, BookkeepTypeValue>.bookkeepType() =
        if (first == AmountType.Balance) second else first.bookkeepType

    /**
     * combine emits only after every source has emitted, and amountTypeFlow has no initial value,
     * so this stays Loading until the first OnAmountTypeChanged. A chart type change re-emits the
     * same data.
     */
    val pieChartUIStateFlow: StateFlow<ReportPieChartUIState> = combine(
        amountTypeFlow,
        dateRangeTypeFlow,
        consumptionSortFlow,
        ::Triple
    ).flatMapLatest { (amountType, dateInfo, isSortDESC) ->
        val bookkeepType = amountType.bookkeepType()
        val categories = if (bookkeepType == BookkeepTypeValue.INCOME) incomeCategories else expenseCategories
        repository.getReportPieChartResourceFlow(
            bookkeepType.type,
            dateInfo.startDate.toEpochSecond(),
            dateInfo.endDate.toEpochSecond(),
            isSortDESC
        ).flatMapLatest { list ->
            val total = list.sumOf { it.amount }
            // Slices take the primary categories' colours in rotation: with three colours, items
            // get 0, 1, 2, 0, 1.
            val data = list.mapIndexed { index, it ->
                it.copy(colorResName = categories[index % categories.size].colorResName, percent = percent(it.amount, total))
            }
            chartTypeFlow.map { ReportPieChartUIState.Shown(amountType.first, it, dateInfo, data, total, isSortDESC) }
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        ReportPieChartUIState.Loading
    )

    /**
     * Groups the items by primary category name. Each key carries its group's sum and share of
     * the total, and each item's percent is also against the total. For example, A items of 30
     * and 70 plus a B item of 100 give A's key amount 100, and every percent is of 200.
     */
    val barChartUIStateFlow: StateFlow<ReportBarChartUIState> = combine(
        amountTypeFlow,
        dateRangeTypeFlow,
        categorySortFlow,
        ::Triple
    ).flatMapLatest { (amountType, dateInfo, isSortDESC) ->
        repository.getReportBarChartResourceFlow(
            amountType.bookkeepType().type,
            dateInfo.startDate.toEpochSecond(),
            dateInfo.endDate.toEpochSecond(),
            isSortDESC
        ).flatMapLatest { list ->
            val total = list.sumOf { it.amount }
            val data = list.groupBy { it.categoryPrimaryName }
                .mapKeys { (name, items) ->
                    val amount = items.sumOf { it.amount }
                    ReportBarChartKey(items.first().categoryPrimaryId, name, items.first().colorResName, amount, percent(amount, total))
                }
                .mapValues { (_, items) -> items.map { it.copy(percent = percent(it.amount, total)) } }
                // Equal amounts are told apart by the category id.
                .toSortedMap(
                    if (isSortDESC) compareByDescending<ReportBarChartKey> { it.amount }.thenByDescending { it.categoryPrimaryId }
                    else compareBy<ReportBarChartKey> { it.amount }.thenBy { it.categoryPrimaryId }
                )
            chartTypeFlow.map { ReportBarChartUIState.Shown(amountType.first, it, dateInfo, data, isSortDESC) }
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        ReportBarChartUIState.Loading
    )

    /**
     * This follows balanceDateRangeTypeFlow, so navigating dates only moves this chart while the
     * amount type is Balance. Month ranges give a point a day, the others a point a month.
     */
    val lineChartUIState: StateFlow<ReportLineChartUIState> = combine(
        amountTypeFlow,
        balanceDateRangeTypeFlow,
        dateSortFlow,
        ::Triple
    ).flatMapLatest { (amountType, dateInfo, isSortDESC) ->
        repository.getReportLineChartResourceFlow(
            dateInfo.startDate.toEpochSecond(),
            dateInfo.endDate.toEpochSecond(),
            isSortDESC,
            dateInfo.type != RangeType.Month,
            dateInfo.selectDate.offset.totalSeconds,
            dateInfo.type.ordinal
        ).map { ReportLineChartUIState.Shown(amountType.first, ChartType.LineChart, dateInfo, it, isSortDESC) }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        ReportLineChartUIState.Loading
    )

    /**
     * The items of the selected category or date, grouped by day in the device's zone. Each day
     * is keyed with its signed total (expenses negative): an expense of 30 and an income of 50 on
     * one day give 20. Each item's percent is of the selected total; a date has none, so 0.
     */
    val detailBottomSheetUIStateFlow: StateFlow<ReportDetailBottomSheetUIState> = combine(
        merge(
            _dateFlow.filterIsInstance<ReportUiAction.OnCategorySecondaryItemSelected>(),
            _dateFlow.filterIsInstance<ReportUiAction.OnCategoryPrimaryItemSelected>(),
            _dateFlow.filterIsInstance<ReportUiAction.OnDateItemSelected>()
        ),
        detailSortFlow,
        ::Pair
    ).flatMapLatest { (action, isSortDESC) ->
        when (action) {
            is ReportUiAction.OnCategorySecondaryItemSelected -> repository.getReportDetailItemResourceFlowFromSecondary(
                action.categorySecondaryId, action.startDate.toEpochSecond(), action.endDate.toEpochSecond(), isSortDESC
            ).map { Triple(action.categoryName, action.colorResName, action.totalAmount) to it }

            is ReportUiAction.OnCategoryPrimaryItemSelected -> repository.getReportDetailItemResourceFlowFromPrimary(
                action.categoryPrimaryId, action.startDate.toEpochSecond(), action.endDate.toEpochSecond(), isSortDESC
            ).map { Triple(action.categoryName, action.colorResName, action.totalAmount) to it }

            else -> (action as ReportUiAction.OnDateItemSelected).let { selected ->
                repository.getReportDetailItemResourceFlowFromDate(
                    selected.startDate.toEpochSecond(), selected.endDate.toEpochSecond(), isSortDESC
                ).map { Triple(selected.dateText, null, 0.0) to it }
            }
        }.map { (selection, items) ->
            val (title, colorResName, total) = selection
            ReportDetailBottomSheetUIState.Shown(
                UUID.randomUUID(),
                items.groupBy {
                    ZonedDateTime.ofInstant(Instant.ofEpochSecond(it.bookDate), ZoneId.systemDefault()).truncatedTo(ChronoUnit.DAYS)
                }.mapKeys { (date, list) ->
                    date to list.sumOf { if (it.type == BookkeepTypeValue.EXPENSE.type) -it.amount else it.amount }
                }.mapValues { (_, list) -> list.map { it.copy(percent = percent(it.amount, total)) } },
                title,
                colorResName,
                isSortDESC
            )
        }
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
        // The end is exclusive, so it is the first day of the next period and the day before the
        // start lies in the previous one.
        RangeType.Month -> if (isPrevious) {
            copy(selectDate = startDate.minusDays(1)).adjustByPrefsData()
        } else {
            copy(selectDate = endDate).adjustByPrefsData()
        }

        // The window steps six months, so the new window adjoins the previous one.
        RangeType.SixMonth -> if (isPrevious) {
            copy(selectDate.minusMonths(6), type, startDate.minusMonths(6), endDate.minusMonths(6))
        } else {
            copy(selectDate.plusMonths(6), type, startDate.plusMonths(6), endDate.plusMonths(6))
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
