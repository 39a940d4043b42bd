package com.zentetec.smoney_android.ui.sharedLedger.report

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import com.zentetec.smoney.core.common.variables.CategoryPrimaryValue
import com.zentetec.smoney.core.data.repository.ApiRepository
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.data.repository.sharedLedger.SharedLedgerRepository
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import com.zentetec.smoney.core.domain.GetDateRangeUseCase
import com.zentetec.smoney.core.model.PrefsData
import com.zentetec.smoney.core.model.User
import com.zentetec.smoney_android.ui.sharedLedger.main.Member
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.android.annotation.KoinViewModel

/**
 * View model of the shared ledger report: chart resources, members and the detail bottom sheet.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@KoinViewModel
class SharedLedgerReportViewModel(
    private val apiRepository: ApiRepository,
    private val prefsRepository: PrefsRepository,
    userDataRepository: UserDataRepository,
    private val sharedLedgerRepository: SharedLedgerRepository,
    private val getDateRangeUseCase: GetDateRangeUseCase,
) : ViewModel() {


    private val prefsDataFlow: StateFlow<PrefsData> = prefsRepository.getPrefsFlow()

    private val userFlow: StateFlow<User> = userDataRepository.getUserDataFlow()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), userDataRepository.getCurrentUserData())

    private val gson = Gson()

    private val expenseCategories = CategoryPrimaryValue.values().toList().filter { it.type == BookkeepTypeValue.EXPENSE.type }
    private val incomeCategories = CategoryPrimaryValue.values().toList().filter { it.type == BookkeepTypeValue.INCOME.type }

    val memberCountFlow: Flow<Int>

    val membersMapFlow: StateFlow<Map<String, Member>>

    val pieChartUIResourceFlow: StateFlow<SharedLedgerReportPieChartUIResource?>

    val barChartUIResourceFlow: StateFlow<SharedLedgerReportBarChartUIResource?>

    val lineChartUIResourceFlow: StateFlow<SharedLedgerReportLineChartUIResource?>

    val detailBottomSheetUIResourceFlow: StateFlow<SharedLedgerReportDetailBottomSheetUIResource?>

    val accept: (SharedLedgerReportUiAction) -> Unit

    init {
        // Keeps the last few actions so late subscribers still receive them
        val actions = MutableSharedFlow<SharedLedgerReportUiAction>(replay = 3)

        // Holds the latest LoadMembers action itself, null until one arrives.
        val loadMembersState = actions.filterIsInstance<SharedLedgerReportUiAction.LoadMembers>()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

        val rangeTypeChanges = actions.filterIsInstance<SharedLedgerReportUiAction.OnRangeTypeChanged>()
            .map { it.dateInfo.updateWithRangeType(it.rangeType, it.customStartDate, it.customEndDate) }

        val ledgerIdState = actions.filterIsInstance<SharedLedgerReportUiAction.LoadLedger>()
            .map { it.ledgerId }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

        // The starting map is parsed from the preferences JSON once, when the view model is built.
        // After that only LoadMembersVisibility replaces it; updateMembersVisibility writes
        // preferences but does not feed this state. A null JSON gives a null map, which shows
        // every member.
        val membersVisibilityState = actions.filterIsInstance<SharedLedgerReportUiAction.LoadMembersVisibility>()
            .map { it.map }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5_000),
                prefsDataFlow.value.jsonMembersVisibility?.let {
                    val type = object : TypeToken<Map<String, Boolean>>() {}.type
                    gson.fromJson<Map<String, Boolean>>(it, type)
                }
            )

        // The charts combine this flow and it has no initial value, so none of the three chart
        // resources is produced until the first OnAmountTypeChanged. Repeating the same type is
        // dropped. replay = 1 keeps the latest pair in replayCache, which the date routing below
        // reads.
        val amountTypeFlow = actions.filterIsInstance<SharedLedgerReportUiAction.OnAmountTypeChanged>()
            .distinctUntilChangedBy { it.type }
            .map { it.type to it.type.toBookkeepTypeList() }
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), replay = 1)

        val dateRangeChanges = actions.filterIsInstance<SharedLedgerReportUiAction.OnDateRange>()
            .map { it.dateInfo.updateWithDateRange(it.isPrevious) }

        val customDateChanges = actions.filterIsInstance<SharedLedgerReportUiAction.OnCustomDateItemSelected>()
            .map { it.dateInfo.updateWithRangeType(RangeType.Custom, it.startDate, it.endDate) }

        // Date changes move the balance range while the balance amount type is selected, otherwise the bookkeep range
        val bookkeepDateInfo = merge(rangeTypeChanges, dateRangeChanges, customDateChanges)
            .filterNot { amountTypeFlow.replayCache.lastOrNull()?.first == AmountType.Balance }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), getInitialBookkeepDateInfo())

        // The amount type is read from the replay cache at the moment a date change arrives, not
        // combined, so switching amount type later never moves earlier changes between the two
        // ranges. Before any OnAmountTypeChanged the cache is empty and every date change goes to
        // the bookkeep range.
        val balanceDateInfo = merge(rangeTypeChanges, dateRangeChanges, customDateChanges)
            .filter { amountTypeFlow.replayCache.lastOrNull()?.first == AmountType.Balance }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), getInitialBalanceDateInfo())

        val chartType = actions.filterIsInstance<SharedLedgerReportUiAction.OnChartTypeChanged>()
            .map { it.type }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), ChartType.PieChart)

        // Each flag starts true. After the first OnChartTypeChanged, only the flag of that type
        // stays true.
        val showPieChart = actions.filterIsInstance<SharedLedgerReportUiAction.OnChartTypeChanged>()
            .map { it.type == ChartType.PieChart }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), true)

        val showBarChart = actions.filterIsInstance<SharedLedgerReportUiAction.OnChartTypeChanged>()
            .map { it.type == ChartType.BarChart }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), true)

        val showLineChart = actions.filterIsInstance<SharedLedgerReportUiAction.OnChartTypeChanged>()
            .map { it.type == ChartType.LineChart }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), true)

        val secondaryCategorySelection = actions.filterIsInstance<SharedLedgerReportUiAction.OnCategorySecondaryItemSelected>()
        val primaryCategorySelection = actions.filterIsInstance<SharedLedgerReportUiAction.OnCategoryPrimaryItemSelected>()
        val dateItemSelection = actions.filterIsInstance<SharedLedgerReportUiAction.OnDateItemSelected>()

        val showDetail = actions.filterIsInstance<SharedLedgerReportUiAction.ShowDetailBottomSheet>()
            .map { it.isShown }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

        // Visibility rule used by every filter here: only an explicit false hides a creator, and a
        // null map or a creator missing from it stays visible. This detail emits only after a
        // secondary-category selection has arrived. It is queried again whenever visibility or the
        // shown flag changes.
        val secondaryCategoryDetail = combine(membersVisibilityState, secondaryCategorySelection, showDetail, ::Triple)
            .map { (membersVisibility, selected, isShown) ->
                isShown to sharedLedgerRepository.getBookkeepsByCategorySecondary(
                    selected.startDate, selected.endDate, selected.categorySecondary
                ).filter { membersVisibility?.get(it.creator) != false }
            }

        val primaryCategoryDetail = combine(membersVisibilityState, primaryCategorySelection, showDetail, ::Triple)
            .map { (membersVisibility, selected, isShown) ->
                isShown to sharedLedgerRepository.getBookkeepsByCategoryPrimary(
                    selected.startDate, selected.endDate, selected.categoryPrimary
                ).filter { membersVisibility?.get(it.creator) != false }
            }

        val dateItemDetail = combine(membersVisibilityState, dateItemSelection, showDetail, ::Triple)
            .map { (membersVisibility, selected, isShown) ->
                isShown to sharedLedgerRepository.getBookkeeps(selected.startDate, selected.endDate, null)
                    .filter { membersVisibility?.get(it.creator) != false }
            }

        // ledgerIdState only triggers a recount and its value is ignored. Hidden members are not
        // counted, and the count is 0 before LoadMembers arrives.
        memberCountFlow = combine(loadMembersState, membersVisibilityState, ledgerIdState, ::Triple)
            .map { (loadMembers, membersVisibility, _) ->
                loadMembers?.members?.count { membersVisibility?.get(it.userId) != false } ?: 0
            }

        // Holds every loaded member, hidden ones included, keyed by userId; visibility only
        // triggers a rebuild. If a userId appears twice, the last member wins.
        membersMapFlow = combine(loadMembersState, membersVisibilityState, ::Pair)
            .map { (loadMembers, _) ->
                loadMembers?.members.orEmpty().associateBy { it.userId }
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyMap())

        // flatMapLatest drops the previous repository flow whenever visibility, amount type, range
        // or the pie flag changes, so only the current range is observed.
        pieChartUIResourceFlow = combine(membersVisibilityState, amountTypeFlow, bookkeepDateInfo, showPieChart, ::Quadruple)
            .flatMapLatest { (membersVisibility, amountType, dateInfo, isShown) ->
                sharedLedgerRepository.getBookkeepsFlow(dateInfo.startDate, dateInfo.endDate, amountType.second)
                    .combine(chartType) { bookkeeps, type ->
                        val visibleBookkeeps = bookkeeps.filter { membersVisibility?.get(it.creator) != false }
                        val total = visibleBookkeeps.sumOf { it.amount }
                        // Every amount type except Income is laid out with the expense categories.
                        val categories = if (amountType.first == AmountType.Income) incomeCategories else expenseCategories
                        // Each item is a fraction of the visible total, not a percentage: 50 out
                        // of 200 gives 0.25. Categories without bookkeeps give 0, and a zero total
                        // gives 0 for every category.
                        SharedLedgerReportPieChartUIResource(
                            dateInfo = dateInfo,
                            items = categories.map { category ->
                                category to percent(
                                    visibleBookkeeps.filter { it.categoryPrimary == category.value }.sumOf { it.amount },
                                    total
                                )
                            },
                            isShown = isShown && type == ChartType.PieChart
                        )
                    }
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

        barChartUIResourceFlow = combine(membersVisibilityState, amountTypeFlow, bookkeepDateInfo, showBarChart, ::Quadruple)
            .flatMapLatest { (membersVisibility, amountType, dateInfo, isShown) ->
                sharedLedgerRepository.getBookkeepsFlow(dateInfo.startDate, dateInfo.endDate, amountType.second)
                    .combine(chartType) { bookkeeps, type ->
                        SharedLedgerReportBarChartUIResource(
                            dateInfo = dateInfo,
                            bookkeeps = bookkeeps.filter { membersVisibility?.get(it.creator) != false },
                            isShown = isShown && type == ChartType.BarChart
                        )
                    }
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

        // Uses balanceDateInfo, so the line chart follows only date changes made while Balance is
        // selected. Here isShown does not check chartType, unlike pie and bar.
        lineChartUIResourceFlow = combine(membersVisibilityState, amountTypeFlow, balanceDateInfo, showLineChart, ::Quadruple)
            .map { (membersVisibility, amountType, dateInfo, isShown) ->
                SharedLedgerReportLineChartUIResource(
                    dateInfo = dateInfo,
                    bookkeeps = sharedLedgerRepository.getBookkeeps(dateInfo.startDate, dateInfo.endDate, amountType.second)
                        .filter { membersVisibility?.get(it.creator) != false },
                    isShown = isShown
                )
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

        // The sheet takes whichever selection kind emitted last. When the shown flag is false the
        // result is null, whatever the selection.
        detailBottomSheetUIResourceFlow = merge(secondaryCategoryDetail, primaryCategoryDetail, dateItemDetail)
            .map { (isShown, bookkeeps) ->
                if (isShown) SharedLedgerReportDetailBottomSheetUIResource(bookkeeps, userFlow.value.userId) else null
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

        // Emitting inside a launched coroutine keeps accept non-suspending for callers, because
        // emit can suspend while the replay buffer is full and a subscriber lags.
        accept = { action ->
            viewModelScope.launch { actions.emit(action) }
        }
    }

    /**
     * Replaces start and end with the ranges from getDateRangeUseCase, so for Month and Year the
     * bounds already set by the caller are discarded. Every other type (in the shown callers only
     * SixMonth) takes the month range of selectDate and moves its start back five months, so a
     * June selection spans January through June, six months inclusive.
     */
    private fun ReportDateInfo.adjustByPrefsData(): ReportDateInfo {
        return when (type) {
            RangeType.Month -> {
                val (startDate, endDate) = getDateRangeUseCase.getMonthRange(selectDate, false)
                copy(startDate = startDate, endDate = endDate)
            }
            RangeType.Year -> {
                val (startDate, endDate) = getDateRangeUseCase.getYearRange(selectDate, false)
                copy(startDate = startDate, endDate = endDate)
            }
            else -> {
                val (startDate, endDate) = getDateRangeUseCase.getMonthRange(selectDate, false)
                copy(startDate = startDate.minusMonths(5), endDate = endDate)
            }
        }
    }

    fun getInitialBookkeepDateInfo(
        rangeType: RangeType = RangeType.Month, selectDate: ZonedDateTime = ZonedDateTime.now(),
        customStartDate: ZonedDateTime? = null, customEndDate: ZonedDateTime? = null
    ): ReportDateInfo {
        return when (rangeType) {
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
            // Missing custom bounds fall back to selectDate, giving a range of a single instant.
            RangeType.Custom -> ReportDateInfo(
                selectDate,
                rangeType,
                customStartDate ?: selectDate,
                customEndDate ?: selectDate
            )
        }
    }

    /**
     * The balance range starts as the year of selectDate, as returned by getYearRange.
     */
    private fun getInitialBalanceDateInfo(selectDate: ZonedDateTime = ZonedDateTime.now()): ReportDateInfo {
        return ReportDateInfo(
            selectDate, RangeType.Year,
            selectDate.with(TemporalAdjusters.firstDayOfYear()),
            selectDate.with(TemporalAdjusters.lastDayOfYear())
        ).adjustByPrefsData()
    }

    private fun ReportDateInfo.updateWithDateRange(isPrevious: Boolean): ReportDateInfo {
        return when (type) {
            RangeType.Month -> if (isPrevious) {
                copy(
                    selectDate = selectDate.minusMonths(1),
                    startDate = startDate.minusMonths(1), endDate = endDate.minusMonths(1)
                )
            } else {
                copy(
                    selectDate = selectDate.plusMonths(1),
                    startDate = startDate.plusMonths(1), endDate = endDate.plusMonths(1)
                )
            }
            RangeType.SixMonth -> if (isPrevious) {
                copy(
                    selectDate = selectDate.minusMonths(5),
                    startDate = startDate.minusMonths(5), endDate = endDate.minusMonths(5)
                )
            } else {
                copy(
                    selectDate = selectDate.plusMonths(5),
                    startDate = startDate.plusMonths(5), endDate = endDate.plusMonths(5)
                )
            }
            RangeType.Year -> if (isPrevious) {
                copy(
                    selectDate = selectDate.minusYears(1),
                    startDate = startDate.minusYears(1), endDate = endDate.minusYears(1)
                )
            } else {
                copy(
                    selectDate = selectDate.plusYears(1),
                    startDate = startDate.plusYears(1), endDate = endDate.plusYears(1)
                )
            }
            RangeType.Custom -> {
                // Counts whole days between start and end, then moves the window by that count.
                // Start on the 11th and end on the 21st gives 10, so previous moves it to the 1st
                // through the 11th. selectDate is left unchanged.
                val between = ChronoUnit.DAYS.between(startDate, endDate)
                if (isPrevious) {
                    copy(
                        startDate = startDate.minusDays(between),
                        endDate = endDate.minusDays(between)
                    )
                } else {
                    copy(
                        startDate = startDate.plusDays(between),
                        endDate = endDate.plusDays(between)
                    )
                }
            }
        }
    }

    private fun ReportDateInfo.updateWithRangeType(rangeType: RangeType, customStartDate: ZonedDateTime?, customEndDate: ZonedDateTime?): ReportDateInfo {
        return when (rangeType) {
            RangeType.Month -> {
                copy(
                    type = rangeType, selectDate = selectDate,
                    startDate = selectDate.with(TemporalAdjusters.firstDayOfMonth()),
                    endDate = selectDate.with(TemporalAdjusters.lastDayOfMonth())
                ).adjustByPrefsData()
            }

            RangeType.SixMonth -> {
                copy(
                    type = rangeType, selectDate = selectDate,
                    startDate = selectDate.with(TemporalAdjusters.firstDayOfMonth()),
                    endDate = selectDate.with(TemporalAdjusters.lastDayOfMonth())
                ).adjustByPrefsData()
            }

            RangeType.Year -> {
                copy(
                    type = rangeType, selectDate = selectDate,
                    startDate = selectDate.with(TemporalAdjusters.firstDayOfYear()),
                    endDate = selectDate.with(TemporalAdjusters.lastDayOfYear())
                ).adjustByPrefsData()
            }

            // Custom keeps the current start or end where no new one is given, and does not pass
            // through adjustByPrefsData.
            RangeType.Custom -> this.copy(
                type = rangeType,
                startDate = customStartDate ?: startDate,
                endDate = customEndDate ?: endDate
            )

        }
    }

    suspend fun removeSharedLedgerMember(userId: String): Result<Boolean> {
        // Uses the token of the latest user held by userFlow. userFlow starts from
        // getCurrentUserData, so it has a value even before any subscriber.
        val token = userFlow.value.moneyToken
        return apiRepository.removeSharedLedgerMember(token, userId)
    }

    /**
     * 更新成员可见性
     */
    fun updateMembersVisibility(
        jsonMembersVisibility: String?
    ) {
        prefsRepository.updateMembersVisibility(jsonMembersVisibility)
    }

    /**
     * A zero total returns 0 instead of dividing, which would give NaN or infinity.
     */
    private fun percent(amount: Double, total: Double): Double {
        return if (total != 0.0) (amount / total).toDouble() else 0.toDouble()
    }

}
