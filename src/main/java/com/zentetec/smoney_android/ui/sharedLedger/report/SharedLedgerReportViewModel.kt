/*
 * Turns UI actions from the shared ledger report screen into chart and detail-sheet state. Every
 * action passed to accept goes into one shared flow, and each action type is filtered into its own
 * state: members, visibility, amount type, date range, chart type and four sort orders. These
 * states are combined into the pie, bar, line and detail resources, and each new combination runs
 * a SharedLedgerRepository query. The private ReportDateInfo helpers compute date ranges, using
 * GetDateRangeUseCase for the month and year bounds.
 */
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
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import java.util.UUID
import kotlin.math.abs
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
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


    /**
     * Source of the stored member visibility JSON, which is parsed below into a map from member id
     * to visibility.
     */
    private val prefsDataFlow: StateFlow<PrefsData> = prefsRepository.prefsFlow

    /**
     * Starts from currentUserData so that .value can be read at once, without a collector.
     * membersMapFlow reads it to mark the current user, and removeSharedLedgerMember reads the
     * token from it.
     */
    private val userFlow: StateFlow<User> = userDataRepository.userDataFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), userDataRepository.currentUserData)

    /**
     * Shared by the parsing of the stored visibility JSON and the writing of changed visibility
     * maps.
     */
    private val gson = Gson()

    /**
     * Kept in enum order. The pie chart picks colours from these lists by slice position, so this
     * order decides which colour each slice gets.
     */
    private val expenseCategories = CategoryPrimaryValue.values().toList().filter { it.type == BookkeepTypeValue.EXPENSE.type }
    private val incomeCategories = CategoryPrimaryValue.values().toList().filter { it.type == BookkeepTypeValue.INCOME.type }

    val memberCountFlow: Flow<Int?>

    val membersMapFlow: StateFlow<Map<String, Member>>

    val pieChartUIResourceFlow: StateFlow<SharedLedgerReportPieChartUIResource?>

    val barChartUIResourceFlow: StateFlow<SharedLedgerReportBarChartUIResource?>

    val lineChartUIResourceFlow: StateFlow<SharedLedgerReportLineChartUIResource?>

    val detailBottomSheetUIResourceFlow: StateFlow<SharedLedgerReportDetailBottomSheetUIResource?>

    val accept: (SharedLedgerReportUiAction) -> Unit

    init {
        // Keeps the last few actions so late subscribers still receive them
        val actions = MutableSharedFlow<SharedLedgerReportUiAction>(replay = 3)

        // Holds the latest LoadMembers action, or null until one arrives. Both the member count
        // and the members map read its ids, emails and avatars.
        val loadMembersState = actions.filterIsInstance<SharedLedgerReportUiAction.LoadMembers>()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

        // Holds only the id from the most recent OnMemberRemoved, so the count below leaves out
        // one removed member at a time.
        val removedUserIdState = actions.filterIsInstance<SharedLedgerReportUiAction.OnMemberRemoved>()
            .map { it.userId }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

        // Visibility per member id, from the stored preferences and from changes, which are
        // stored before they are passed on. Only an explicit false hides a member.
        val membersVisibilityState: Flow<Map<String, Boolean>?> = merge(
            prefsDataFlow.map { prefsData ->
                prefsData.jsonMembersVisibility?.let {
                    // A null JSON string stays null, which every consumer treats as all members
                    // visible. The TypeToken supplies the generic map type that Gson needs to
                    // build Map<String, Boolean>.
                    gson.fromJson<Map<String, Boolean>?>(it, object : TypeToken<Map<String, Boolean>>() {}.type)
                }
            },
            actions.filterIsInstance<SharedLedgerReportUiAction.OnMemberVisibilityChanged>()
                .map {
                    // This runs inside map on a cold flow. membersVisibilityState is collected by
                    // several combines below, so this write runs once for each active collector.
                    prefsRepository.updateMembersVisibility(gson.toJson(it.data))
                    it.data
                }
        )
        // Null becomes an empty list, and entries set to true are dropped. For example, {a=true,
        // b=false, c=false} gives [b, c]. The result is passed to every repository query.
        fun Map<String, Boolean>?.invisibleUserIds() = orEmpty().filterValues { !it }.keys.toList()

        // The amount type with the bookkeep type shown before it; only Balance charts use the
        // latter. replay = 1 keeps the latest pair in replayCache, which the date routing below
        // reads.
        val amountTypeFlow = actions.filterIsInstance<SharedLedgerReportUiAction.OnAmountTypeChanged>()
            .map { it.type to it.previousBookkeepType }
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), replay = 1)
        // Example: (Balance, EXPENSE) gives EXPENSE, while (Income, anything) gives Income's own
        // bookkeepType. This is the type sent to the pie and bar queries.
        fun Pair<AmountType, BookkeepTypeValue>.bookkeepType() =
            if (first == AmountType.Balance) second else first.bookkeepType

        // OnRangeTypeChanged and OnDateRangeChanged carry the current ReportDateInfo inside the
        // action. The view model therefore changes a copy of what the UI sends and does not keep a
        // date of its own.
        val dateChanges = merge(
            actions.filterIsInstance<SharedLedgerReportUiAction.LoadDate>()
                .map { getInitialBookkeepDateInfo(it.rangeType, it.date, it.customStartDate, it.customEndDate) },
            actions.filterIsInstance<SharedLedgerReportUiAction.OnRangeTypeChanged>()
                .map { it.info.updateWithRangeType(it.type, it.customStartDate, it.customEndDate) },
            actions.filterIsInstance<SharedLedgerReportUiAction.OnDateRangeChanged>()
                .map { it.info.updateWithDateRange(it.isPrevious) }
        )

        // A new date goes here unless the latest amount type is Balance. If no amount type has
        // arrived yet, the replay cache is empty and the date still goes here. The starting value
        // is the current month.
        val bookkeepDateInfo = dateChanges
            .filterNot { amountTypeFlow.replayCache.lastOrNull()?.first == AmountType.Balance }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), getInitialBookkeepDateInfo())

        // Receives only the dates chosen while Balance is selected. It starts from the year around
        // now, set through adjustByPrefsData.
        val balanceDateInfo = dateChanges
            .filter { amountTypeFlow.replayCache.lastOrNull()?.first == AmountType.Balance }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), getInitialBalanceDateInfo())

        // The pie and bar flows map over this state, so changing the chart type re-emits their
        // resource without running the query again.
        val chartType = actions.filterIsInstance<SharedLedgerReportUiAction.OnChartTypeChanged>()
            .map { it.type }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), ChartType.PieChart)

        // The sort orders of the pie, bar, line and detail lists; each starts in descending order.
        fun sortState(flow: Flow<Boolean>) = flow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), true)
        val consumptionSortDesc = sortState(actions.filterIsInstance<SharedLedgerReportUiAction.OnConsumptionDetailSortChanged>().map { it.isSortDESC })
        val categorySortDesc = sortState(actions.filterIsInstance<SharedLedgerReportUiAction.OnCategoryDetailSortChanged>().map { it.isSortDESC })
        val dateSortDesc = sortState(actions.filterIsInstance<SharedLedgerReportUiAction.OnDateDetailSortChanged>().map { it.isSortDESC })
        val detailSortDesc = sortState(actions.filterIsInstance<SharedLedgerReportUiAction.OnDetailBottomSheetSortChanged>().map { it.isSortDESC })

        // The number of members without the one removed last; null until the members are loaded.
        memberCountFlow = combine(loadMembersState, removedUserIdState) { loadMembers, removedUserId ->
            loadMembers?.userIds?.count { it != removedUserId }
        }

        // Keyed by userId; duplicate ids collapse onto the first occurrence's email and avatar.
        // Members missing from the visibility map are shown.
        membersMapFlow = combine(loadMembersState, membersVisibilityState) { loadMembers, membersVisibility ->
            loadMembers?.run {
                // associateWith keeps one entry per distinct id. indexOf returns the first
                // position, so emails and avatars must line up with userIds by index.
                userIds.associateWith { userId ->
                    val index = userIds.indexOf(userId)
                    // The visibility flag is true unless the map holds false for this id. The last
                    // argument marks the entry whose id matches the signed-in user's moneyUserId.
                    Member(userId, emails[index], avatars[index], membersVisibility?.get(userId) ?: true, userId == userFlow.value.moneyUserId)
                }
            } ?: emptyMap()
        }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyMap())

        // Slices take the primary categories' colours in rotation: with three colours, five items
        // get 0, 1, 2, 0, 1. A failed query shows as no data. A chart type change re-emits.
        pieChartUIResourceFlow = combine(membersVisibilityState, amountTypeFlow, bookkeepDateInfo, consumptionSortDesc, ::Quadruple)
            .flatMapLatest { (membersVisibility, amountType, dateInfo, isSortDESC) ->
                val bookkeepType = amountType.bookkeepType()
                // Any bookkeep type other than INCOME uses the expense palette, and that includes
                // Balance when it resolved to expense.
                val categories = if (bookkeepType == BookkeepTypeValue.INCOME) incomeCategories else expenseCategories
                // The range is sent as epoch seconds, and hidden members' ids are passed so their
                // records are left out. flatMapLatest drops the inner chart-type flow of an older
                // combination once a newer one arrives.
                val list = sharedLedgerRepository.getBookkeepAsSharedLedgerReportPieChart(
                    bookkeepType.type, dateInfo.startDate.toEpochSecond(), dateInfo.endDate.toEpochSecond(),
                    membersVisibility.invisibleUserIds(), isSortDESC
                ).getOrNull() ?: emptyList()
                // Used both as each slice's denominator and as the total shown on the chart.
                val total = list.sumOf { it.amount }
                // Percent is a fraction: amounts 30 and 70 give a total of 100 and percents 0.3
                // and 0.7.
                val data = list.mapIndexed { index, it ->
                    it.copy(colorResName = categories[index % categories.size].colorResName, percent = percent(it.amount, total))
                }
                // Each emission of the chart type rebuilds the resource from the data already
                // fetched, with no second query.
                chartType.map { SharedLedgerReportPieChartUIResource(amountType.first, it, dateInfo, data, total, isSortDESC) }
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

        // Rows are grouped by primary category name; a group and each of its rows take their
        // share of the overall total. Groups are ordered by category name, reversed when
        // descending.
        barChartUIResourceFlow = combine(membersVisibilityState, amountTypeFlow, bookkeepDateInfo, categorySortDesc, ::Quadruple)
            .flatMapLatest { (membersVisibility, amountType, dateInfo, isSortDESC) ->
                val list = sharedLedgerRepository.getBookkeepAsSharedLedgerReportBarChart(
                    amountType.bookkeepType().type, dateInfo.startDate.toEpochSecond(), dateInfo.endDate.toEpochSecond(),
                    membersVisibility.invisibleUserIds(), isSortDESC
                ).getOrNull() ?: emptyList()
                // This is the total over all rows, so a row's percent is its share of the whole
                // chart and not of its own group.
                val total = list.sumOf { it.amount }
                // Example: rows A:10, A:30 and B:60 give a total of 100. Group A gets amount 40
                // and percent 0.4, with rows at 0.1 and 0.3, and group B gets 60 and 0.6.
                val data = list.groupBy { it.categoryPrimaryName }
                    .mapKeys { (name, items) ->
                        val amount = items.sumOf { it.amount }
                        // The group's id and colour come from its first row. This assumes every
                        // row sharing a primary name has the same id and colour.
                        BarChartKey(items.first().categoryPrimaryId, name, items.first().colorResName, amount, percent(amount, total))
                    }
                    .mapValues { (_, items) -> items.map { it.copy(percent = percent(it.amount, total)) } }
                    .toSortedMap(if (isSortDESC) compareByDescending { it.categoryPrimaryName } else compareBy { it.categoryPrimaryName })
                // The sorted map is passed as it is, so the UI receives the groups already in the
                // chosen name order.
                chartType.map { SharedLedgerReportBarChartUIResource(amountType.first, it, dateInfo, data, isSortDESC) }
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

        // Uses balanceDateInfo, so the line chart follows only date changes made while Balance is
        // selected. Month ranges give a point a day, the others a point a month.
        lineChartUIResourceFlow = combine(membersVisibilityState, amountTypeFlow, balanceDateInfo, dateSortDesc, ::Quadruple)
            .map { (membersVisibility, amountType, dateInfo, isSortDESC) ->
                SharedLedgerReportLineChartUIResource(
                    amountType.first, ChartType.LineChart, dateInfo,
                    sharedLedgerRepository.getBookkeepAsSharedLedgerReportLineChart(
                        dateInfo.startDate.toEpochSecond(), dateInfo.endDate.toEpochSecond(), membersVisibility.invisibleUserIds(),
                        isSortDESC, dateInfo.type != RangeType.Month, dateInfo.selectDate.offset.totalSeconds, dateInfo.type.ordinal
                    ).getOrNull() ?: emptyList(),
                    isSortDESC
                )
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

        // The sheet shows the selection made last, grouped by day in the device's zone. Each day
        // is keyed with its signed total (expenses negative), and each item takes its share of
        // that day's absolute total.
        detailBottomSheetUIResourceFlow = combine(
            membersVisibilityState,
            merge(
                actions.filterIsInstance<SharedLedgerReportUiAction.OnCategorySecondaryItemSelected>(),
                actions.filterIsInstance<SharedLedgerReportUiAction.OnCategoryPrimaryItemSelected>(),
                actions.filterIsInstance<SharedLedgerReportUiAction.OnDateItemSelected>()
            ),
            detailSortDesc,
            ::Triple
        )
            .map { (membersVisibility, action, isSortDESC) ->
                val ids = membersVisibility.invisibleUserIds()
                // The query and title depend on which selection came last. The map runs them one
                // after another, so a new selection waits for the current query to finish.
                val (title, colorResName, result) = when (action) {
                    is SharedLedgerReportUiAction.OnCategorySecondaryItemSelected -> Triple(
                        action.categoryName, action.colorResName,
                        sharedLedgerRepository.getBookkeepAsSharedLedgerReportBottomSheetFromSecondary(
                            action.categorySecondaryId, action.startDate.toEpochSecond(), action.endDate.toEpochSecond(), ids, isSortDESC
                        )
                    )
                    is SharedLedgerReportUiAction.OnCategoryPrimaryItemSelected -> Triple(
                        action.categoryName, action.colorResName,
                        sharedLedgerRepository.getBookkeepAsSharedLedgerReportBottomSheetFromPrimary(
                            action.categoryPrimaryId, action.startDate.toEpochSecond(), action.endDate.toEpochSecond(), ids, isSortDESC
                        )
                    )
                    else -> (action as SharedLedgerReportUiAction.OnDateItemSelected).let {
                        // A date selection has no category colour, so the sheet receives null for
                        // the colour.
                        Triple(
                            it.dateText, null,
                            sharedLedgerRepository.getBookkeepAsSharedLedgerReportBottomSheetFromDate(
                                it.startDate.toEpochSecond(), it.endDate.toEpochSecond(), ids, isSortDESC
                            )
                        )
                    }
                }
                // A fresh UUID makes every emission unequal to the one before. Because StateFlow
                // skips equal values, picking the same item again still produces a new sheet.
                SharedLedgerReportDetailBottomSheetUIResource(
                    UUID.randomUUID(),
                    (result.getOrNull() ?: emptyList()).groupBy {
                        // Day boundaries follow the device's time zone. Example: two expenses of
                        // 20 and 30 on the same day give the key (day, -50), and the items get
                        // percents 0.4 and 0.6.
                        ZonedDateTime.ofInstant(Instant.ofEpochSecond(it.bookDate), ZoneId.systemDefault()).truncatedTo(ChronoUnit.DAYS)
                    }.mapKeys { (date, list) ->
                        date to list.sumOf { if (it.type == BookkeepTypeValue.EXPENSE.type) -it.amount else it.amount }
                    }.mapValues { (key, list) -> list.map { it.copy(percent = percent(it.amount, abs(key.second))) } },
                    title,
                    colorResName,
                    isSortDESC
                )
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

        // Each action is emitted in its own coroutine, so UI callers never suspend even when the
        // replay buffer is full.
        accept = { action ->
            viewModelScope.launch { actions.emit(action) }
        }
    }

    /**
     * Despite the name, this reads no preferences. It rebuilds startDate and endDate from
     * selectDate using the use case's month or year range, and leaves selectDate and type as they
     * are.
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
                // Example: for a selectDate in June, the range starts five months before the start
                // of the June range and ends at the June range end. That gives six months ending
                // with the selected one.
                copy(startDate = startDate.minusMonths(5), endDate = endDate)
            }
        }
    }

    /**
     * Called with no arguments, this gives the current month, which is also the starting value of
     * bookkeepDateInfo. For Month, SixMonth and Year, the calendar bounds set here are replaced by
     * adjustByPrefsData.
     */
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
            // Custom skips adjustByPrefsData. If a bound is missing it falls back to selectDate,
            // so with neither bound the range starts and ends at the same instant.
            RangeType.Custom -> ReportDateInfo(
                selectDate,
                rangeType,
                customStartDate ?: selectDate,
                customEndDate ?: selectDate
            )
        }
    }

    /**
     * The balance line chart starts on the year around now, so Balance shows a point a month until
     * its range type changes.
     */
    private fun getInitialBalanceDateInfo(selectDate: ZonedDateTime = ZonedDateTime.now()): ReportDateInfo {
        return ReportDateInfo(
            selectDate, RangeType.Year,
            selectDate.with(TemporalAdjusters.firstDayOfYear()),
            selectDate.with(TemporalAdjusters.lastDayOfYear())
        ).adjustByPrefsData()
    }

    /**
     * Month and Year move selectDate and both bounds by one unit. SixMonth moves only selectDate
     * by six months and recomputes the bounds, and Custom moves by its own length in days.
     */
    private fun ReportDateInfo.updateWithDateRange(isPrevious: Boolean): ReportDateInfo {
        return when (type) {
            RangeType.Month -> if (isPrevious) {
                // minusMonths clamps to the last valid day. For example, an end of March 31
                // becomes February 28 in a non-leap year, and later forward steps keep the 28th.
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
                    selectDate = selectDate.minusMonths(6)
                ).adjustByPrefsData()
            } else {
                copy(
                    selectDate = selectDate.plusMonths(6)
                ).adjustByPrefsData()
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
                // DAYS.between counts whole days. For January 1 to January 8 it gives 7, so
                // Previous moves the range to December 25 to January 1. A range shorter than a day
                // gives 0 and does not move.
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

    /**
     * Keeps selectDate and only changes the range around it. This makes switching between Month,
     * SixMonth and Year go back to the same anchor date.
     */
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

            // A Custom switch without new bounds keeps the range currently shown and only relabels
            // its type.
            RangeType.Custom -> this.copy(
                type = rangeType,
                startDate = customStartDate ?: startDate,
                endDate = customEndDate ?: endDate
            )

        }
    }

    /**
     * Sends the request with the signed-in user's token from userFlow.value. The member count
     * changes only when an OnMemberRemoved action is passed through accept.
     */
    suspend fun removeSharedLedgerMember(userId: String): Result<Boolean> {
        val token = userFlow.value.moneyToken
        return apiRepository.removeSharedLedgerMember(token, userId)
    }

    /**
     * 更新成员可见性
     */
    fun updateMembersVisibility(
        jsonMembersVisibility: String?
    ) {
        // This writes to the preferences only. Unlike OnMemberVisibilityChanged, it does not pass
        // the map on directly, so the charts see it only if prefsDataFlow emits the new value.
        prefsRepository.updateMembersVisibility(jsonMembersVisibility)
    }

    /**
     * Returns a fraction, not a value times 100. For example, 25 of 200 gives 0.125, and a zero
     * total gives 0 instead of dividing by zero.
     */
    private fun percent(amount: Double, total: Double): Double {
        return if (total != 0.0) (amount / total).toDouble() else 0.toDouble()
    }

}
