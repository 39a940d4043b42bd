/*
 * Backs the shared ledger main screen by turning user actions into screen state. Every action goes
 * through accept into one replaying shared flow, and each state stream filters out its own action
 * type. A LoadDB action uploads the local DB, downloads the shared ledger DB and replaces the
 * local copy. Its result gates the pie-chart and calendar resources, which query the shared ledger
 * repository with the ids of hidden members. The member streams combine the loaded member lists,
 * the last removed id, and visibility kept in preferences as JSON.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import com.zentetec.smoney.core.data.repository.ApiRepository
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.data.repository.sharedLedger.SharedLedgerRepository
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import com.zentetec.smoney.core.domain.ReplaceDBUseCase
import com.zentetec.smoney.core.model.PrefsData
import com.zentetec.smoney.core.model.User
import com.zentetec.smoney.core.model.database.BookkeepAsSharedLedger
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.android.annotation.KoinViewModel

@KoinViewModel
class SharedLedgerMainViewModel(
    private val apiRepository: ApiRepository,
    private val prefsRepository: PrefsRepository,
    userDataRepository: UserDataRepository,
    private val sharedLedgerRepository: SharedLedgerRepository,
    replaceDBUseCase: ReplaceDBUseCase,
) : ViewModel() {
    /**
     * A StateFlow, so its .value can be read synchronously, as the initial pie interval does at
     * construction.
     */
    private val prefsDataFlow: StateFlow<PrefsData> = prefsRepository.prefsFlow

    /**
     * The initial value is currentUserData, so the .value reads below that fetch the token have a
     * user before any collection starts.
     */
    private val userFlow: StateFlow<User> = userDataRepository
        .userDataFlow.stateIn(viewModelScope, WhileSubscribed(5_000), userDataRepository.currentUserData)

    /**
     * Converts the member visibility map to and from the JSON string stored in preferences.
     */
    private val gson = Gson()

    // Keeps the last few actions so late collectors still see them
    private val flow = MutableSharedFlow<SharedLedgerMainUiAction>(replay = 3)

    // Uploads the local DB, then downloads the shared ledger DB and replaces the local copy with
    // it; any step's failure becomes a failed Result. Every LoadDB action reloads the screens.
    private val replaceDBResultFlow = flow
        .filterIsInstance<SharedLedgerMainUiAction.LoadDB>()
        .map {
            // runCatching turns a thrown exception into a failed Result, so both screens can show
            // a Failure state instead of crashing; this includes getOrThrow and the !! on a null
            // download.
            runCatching {
                // The upload has to succeed first; if it fails, the shared DB is never downloaded
                // or replaced.
                apiRepository.uploadDb().getOrThrow()
                // The token is read when the action is processed, not when the flow is built.
                replaceDBUseCase.sharedLedgerDB(apiRepository.getSharedLedgerDB(userFlow.value.moneyToken).getOrThrow()!!).getOrThrow()
            }
        }
        .shareIn(viewModelScope, WhileSubscribed(5_000), 1)

    //region Member
    private val loadMembersFlow = flow
        .filterIsInstance<SharedLedgerMainUiAction.LoadMembers>()
        .stateIn(
            scope = viewModelScope,
            started = WhileSubscribed(5_000),
            initialValue = null
        )

    /**
     * Only the latest removed id is held, so memberCountFlow excludes just that one user.
     */
    private val removedUserIdFlow = flow
        .filterIsInstance<SharedLedgerMainUiAction.OnMemberRemoved>()
        .map { action -> action.userId }
        .stateIn(
            scope = viewModelScope,
            started = WhileSubscribed(5_000),
            initialValue = null
        )

    // Visibility per member id, from the stored preferences and from changes, which are stored
    // before they are passed on
    private val membersVisibilityFlow: Flow<Map<String, Boolean>?> = merge(
        prefsDataFlow.map { prefsData ->
            prefsData.jsonMembersVisibility?.let { json ->
                gson.fromJson<Map<String, Boolean>?>(json, object : TypeToken<Map<String, Boolean>>() {}.type)
            }
        },
        flow
            .filterIsInstance<SharedLedgerMainUiAction.OnMemberVisibilityChanged>()
            .map { action ->
                prefsRepository.updateMembersVisibility(gson.toJson(action.data))
                // The stored JSON is written before the map is emitted, so the UI gets the new map
                // without waiting for preferences to re-emit.
                action.data
            }
    )
    //endregion

    //region Data
    private val selectIntervalFlow = flow
        .filterIsInstance<SharedLedgerMainUiAction.OnPieChartSelectDateChanged>()
        .map { action -> action.date to action.date.plusMonths(1) }
        .stateIn(
            scope = viewModelScope,
            started = WhileSubscribed(5_000),
            // Current period, starting on the day after the configured start day of the month
            initialValue = run {
                // Builds the initial range from the configured start day. Example: startDayOfMonth
                // 9 gives startDay 10; on the 5th the range is the 10th of last month to the 10th
                // of this month, and on the 15th it runs from the 10th of this month to the 10th
                // of next month.
                val today = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)
                // Read once at construction, so later changes to the start day do not move this
                // initial range.
                val startDay = prefsDataFlow.value.startDayOfMonth + 1
                // Days 29 to 31 are replaced by the last day of the month, because withDayOfMonth
                // throws for a day the current month lacks.
                val boundary = if (startDay >= 29) {
                    ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS).with(TemporalAdjusters.lastDayOfMonth())
                } else {
                    ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS).withDayOfMonth(startDay)
                }
                // A boundary later in the month than today means the current period began in the
                // previous month.
                if (boundary.dayOfMonth > today.dayOfMonth) {
                    boundary.minusMonths(1) to boundary
                } else {
                    // For a month-end boundary, the end is moved to the last day of the next
                    // month, since plusMonths alone keeps the day number where it can.
                    boundary to boundary.plusMonths(1).let { if (startDay >= 29) it.with(TemporalAdjusters.lastDayOfMonth()) else it }
                }
            }
        )

    /**
     * false switches the pie totals to amounts over all dates, not just the selected range.
     */
    private val isMonthIntervalFlow = flow
        .filterIsInstance<SharedLedgerMainUiAction.OnPieChartAmountIntervalChanged>()
        .map { action -> action.isMonthInterval }
        .stateIn(
            scope = viewModelScope,
            started = WhileSubscribed(5_000),
            initialValue = true
        )

    /**
     * Defaults to today at midnight in the system zone.
     */
    private val selectDateFlow = flow
        .filterIsInstance<SharedLedgerMainUiAction.OnCalendarSelectDateChanged>()
        .map { action -> action.date }
        .stateIn(
            scope = viewModelScope,
            started = WhileSubscribed(5_000),
            initialValue = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)
        )
    //endregion

    //region Member
    /**
     * The email of the member who most recently accepted an invitation, or null when the call
     * fails or returns no members.
     */
    val acceptedMemberFlow: Flow<String?> = flow
        .filterIsInstance<SharedLedgerMainUiAction.GetMemberState>()
        .map {
            // Not shared, so each collector runs this request itself, including for GetMemberState
            // actions still held in the replay buffer.
            apiRepository.getSharedLedgerMemberState(userFlow.value.moneyToken, "be_accepted").getOrNull()
                ?.data?.info?.maxWithOrNull(Comparator.comparing(TimestampSelector))?.email
        }

    /**
     * The number of members without the one removed last; null until the members are loaded.
     */
    val memberCountFlow: Flow<Int?> = combine(loadMembersFlow, removedUserIdFlow) { loadMembers, removedUserId ->
        loadMembers?.userIds?.count { it != removedUserId }
    }

    /**
     * Emits as soon as both sources have a value: loadMembersFlow starts with null, which maps to
     * an empty map until LoadMembers arrives.
     */
    val membersMapFlow: StateFlow<Map<String, Member>> = combine(loadMembersFlow, membersVisibilityFlow) { loadMembers, membersVisibility ->
        loadMembers?.run {
            // Keys are user IDs, so duplicates collapse onto the first occurrence's email and avatar.
            userIds.associateWith { userId ->
                val index = userIds.indexOf(userId)
                // emails and avatars are read at the user id's position, so they must be at least
                // as long as userIds. Members missing from the visibility map are shown, and the
                // current user is flagged by comparing with moneyUserId.
                Member(userId, emails[index], avatars[index], membersVisibility?.get(userId) ?: true, userId == userFlow.value.moneyUserId)
            }
        } ?: emptyMap()
    }
        .stateIn(
            scope = viewModelScope,
            started = WhileSubscribed(5_000),
            initialValue = emptyMap()
        )
    //endregion

    //region Data
    val pieChartUIResourceFlow = combine(replaceDBResultFlow, selectIntervalFlow, isMonthIntervalFlow, membersVisibilityFlow) { dbResult, interval, isMonthInterval, membersVisibility ->
        val invisibleUserIds = membersVisibility?.filterValues { visible -> !visible }?.keys?.toList()
        // A failed DB load keeps the requested range with empty data and zero totals.
        if (dbResult.isFailure) {
            // A failed DB load keeps the requested range but reports empty data and zero totals.
            SharedLedgerMainPieChartUIResource(interval.first, interval.second, emptyMap(), isMonthInterval, 0.0, 0.0, LoadDataState.Failure)
        } else {
            // Hidden members' ids are passed down so their bookkeeps are left out of totals and
            // chart data.
            getResourceFromLocal(isMonthInterval, interval.first, interval.second, invisibleUserIds)
        }
    }
        .stateIn(
            scope = viewModelScope,
            started = WhileSubscribed(5_000),
            initialValue = SharedLedgerMainPieChartUIResource(
                selectDate = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS).with(
                    TemporalAdjusters.firstDayOfMonth()),
                endDate = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS).with(
                    TemporalAdjusters.lastDayOfMonth()),
                data = mapOf(),
                isMonthInterval = true,
                expense = 0.0,
                income = 0.0
            )
        )

    /**
     * combine emits only after every source has emitted, so this keeps its initial value until the
     * first LoadDB finishes.
     */
    val calendarUIResourceFlow = combine(replaceDBResultFlow, selectDateFlow, membersVisibilityFlow) { dbResult, selectDate, membersVisibility ->
        val invisibleUserIds = membersVisibility?.filterValues { visible -> !visible }?.keys?.toList()
        // On failure, isToday is reported as true whatever date is selected.
        if (dbResult.isFailure) {
            SharedLedgerMainCalendarUIResource(selectDate, emptyList(), emptyList(), true, 0.0, 0.0, LoadDataState.Failure)
        } else {
            getResourceFromLocal(selectDate, invisibleUserIds)
        }
    }
        .stateIn(
            scope = viewModelScope,
            started = WhileSubscribed(5_000),
            initialValue = SharedLedgerMainCalendarUIResource(
                selectDate = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS),
                data = listOf(),
                events = listOf(),
                isToday = true,
                expense = 0.0,
                income = 0.0
            )
        )

    /**
     * Each action is emitted in its own coroutine, so callers never suspend even when emit has to
     * wait for slow collectors.
     */
    val accept: (SharedLedgerMainUiAction) -> Unit = { action ->
        viewModelScope.launch {
            flow.emit(action)
        }
    }

    /**
     * accept is initialized above this block, so it is already set when init runs; moving init
     * above it would call a null lambda.
     */
    init {
        // Both actions stay in the replay buffer of three, so streams that start collecting later
        // still process them.
        accept(SharedLedgerMainUiAction.GetMemberState)
        accept(SharedLedgerMainUiAction.LoadDB)
    }
    //endregion


    private suspend fun getResourceFromLocal(
        isMonthInterval: Boolean,
        selectDate: ZonedDateTime,
        endDate: ZonedDateTime,
        invisibleUserIds: List<String>?,
    ): SharedLedgerMainPieChartUIResource {
        var loadDataState: LoadDataState

        var totalExpense: Double
        totalExpense =
            if (!isMonthInterval) {
                // Without a month interval, the total covers all dates. A failed query counts as
                // 0.0 rather than failing the resource.
                sharedLedgerRepository.getTotalAmount(BookkeepTypeValue.EXPENSE.type, invisibleUserIds ?: emptyList()).getOrNull() ?: 0.0
            } else {
                // The range is passed as epoch seconds of the selected start and end.
                sharedLedgerRepository.getTotalAmount(BookkeepTypeValue.EXPENSE.type, selectDate.toEpochSecond(), endDate.toEpochSecond(), invisibleUserIds ?: emptyList()).getOrNull() ?: 0.0
            }

        var totalIncome: Double
        totalIncome =
            if (!isMonthInterval) {
                sharedLedgerRepository.getTotalAmount(BookkeepTypeValue.INCOME.type, invisibleUserIds ?: emptyList()).getOrNull() ?: 0.0
            } else {
                sharedLedgerRepository.getTotalAmount(BookkeepTypeValue.INCOME.type, selectDate.toEpochSecond(), endDate.toEpochSecond(), invisibleUserIds ?: emptyList()).getOrNull() ?: 0.0
            }

        // The chart data always uses the selected range, even when the totals above cover all
        // dates.
        val result = sharedLedgerRepository.getBookkeepAsSharedLedger(selectDate.toEpochSecond(), endDate.toEpochSecond(), invisibleUserIds ?: emptyList())

        // Assigned in both branches below before the return reads it.
        lateinit var data: Map<Pair<ZonedDateTime, Double>, List<BookkeepAsSharedLedger>>

        if(result.isSuccess) {
            run {
                // Groups bookkeeps by bookDate and turns each key into (date, net amount), where
                // expenses are subtracted and every other type is added. Example: a day with a 300
                // expense and a 1000 income becomes the key (date, 700.0).
                data = result.getOrThrow()
                    .groupBy { it.bookDate }
                    .mapValues { entry ->
                        entry.value.sumOf { if (it.type == BookkeepTypeValue.EXPENSE.type) -it.amount else +it.amount } to entry.value
                    }
                    .mapKeys { entry ->
                        entry.key to entry.value.first
                    }
                    .mapValues { entry ->
                        entry.value.second
                    }
                    .also {
                        loadDataState = LoadDataState.Success
                    }
            }
        } else {
            data = mapOf()
            // Only the bookkeep query decides the state; failed totals have already fallen back to
            // 0.0.
            loadDataState = LoadDataState.Failure
        }

        return SharedLedgerMainPieChartUIResource(selectDate, endDate, data, isMonthInterval, totalExpense, totalIncome, loadDataState)
    }

    //region Member
    suspend fun removeSharedLedgerMember(userId: String): Result<Boolean> {
        // Only calls the API; memberCountFlow changes only once an OnMemberRemoved action is sent
        // through accept.
        return apiRepository.removeSharedLedgerMember(userFlow.value.moneyToken, userId)
    }

    fun updateMembersVisibility(jsonMembersVisibility: String?) {
        // Unlike OnMemberVisibilityChanged, this only stores the JSON, so the new value reaches
        // membersVisibilityFlow only through prefsDataFlow.
        prefsRepository.updateMembersVisibility(jsonMembersVisibility)
    }
    //endregion

    private suspend fun getResourceFromLocal(
        selectDate: ZonedDateTime,
        invisibleUserIds: List<String>?,
    ): SharedLedgerMainCalendarUIResource {
        val loadDate = selectDate
        // Used only for the isToday flag, through isEqual, which compares instants.
        val today = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)

        //region Events
        val events = sharedLedgerRepository.getEvents(
            selectDate.with(TemporalAdjusters.firstDayOfMonth()).toEpochSecond(),
            selectDate.plusMonths(1).with(TemporalAdjusters.firstDayOfMonth()).toEpochSecond(),
            invisibleUserIds ?: emptyList()
        ).getOrDefault(emptyList())
        //endregion

        //region Bookkeeps
        val result = sharedLedgerRepository.getBookkeepAsSharedLedger(loadDate.toEpochSecond(), loadDate.plusDays(1).toEpochSecond(), invisibleUserIds ?: emptyList())
        //endregion

        // 가계부 결과
        if(result.isSuccess) {
            // The return inside this inline also lambda returns from the whole function.
            result.getOrThrow().also { bookkeeps ->
                val totalExpense =
                    bookkeeps.filter { bookkeep -> bookkeep.type == BookkeepTypeValue.EXPENSE.type }
                        .sumOf { bookkeep -> bookkeep.amount }
                // Types other than expense and income are counted in neither total.
                val totalIncome =
                    bookkeeps.filter { bookkeep -> bookkeep.type == BookkeepTypeValue.INCOME.type }
                        .sumOf { bookkeep -> bookkeep.amount }
                return SharedLedgerMainCalendarUIResource(loadDate, bookkeeps, events, loadDate.isEqual(today), totalExpense, totalIncome, LoadDataState.Success)
            }
        } else {
            // Events are still shown when the bookkeep query fails, because they were loaded
            // separately.
            return SharedLedgerMainCalendarUIResource(loadDate, emptyList(), events, loadDate.isEqual(today), 0.0,0.0, LoadDataState.Failure)
        }
    }
}
