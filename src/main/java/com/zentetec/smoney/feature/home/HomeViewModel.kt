/*
 * Holds the home screen state. Every action passed to accept goes into one shared flow, and
 * Initialize actions gate the item, amount, calendar and screen-type flows. The selected pie chart
 * date and the start-of-month preference are turned into a billing period by getPieChartDateInfo.
 * That period drives the item query, the amount totals and the month budget, which are merged with
 * notification status into the pie chart state. The calendar state is rebuilt for each selected
 * day, and the remaining methods write to repositories in viewModelScope.
 */
package com.zentetec.smoney.feature.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentetec.smoney.core.data.repository.BookkeepRepository
import com.zentetec.smoney.core.data.repository.BudgetRepository
import com.zentetec.smoney.core.data.repository.notification.NotificationRepository
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.data.repository.subscription.SubscriptionRepository
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import com.zentetec.smoney.core.data.util.LifetimeVipLimitedOfferManager
import com.zentetec.smoney.core.model.database.Budget
import com.zentetec.smoney.core.model.notification.NotificationStatus
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import kotlin.time.Duration
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.android.annotation.KoinViewModel

@KoinViewModel
class HomeViewModel(
    internal val prefsRepository: PrefsRepository,
    internal val bookkeepRepository: BookkeepRepository,
    private val budgetRepository: BudgetRepository,
    private val notificationRepository: NotificationRepository,
    subscriptionRepository: SubscriptionRepository,
    userDataRepository: UserDataRepository,
    lifetimeVipLimitedOfferManager: LifetimeVipLimitedOfferManager,
) : ViewModel() {

    /**
     * Keeps the last notification sync that was launched, so syncNotificationStatus can skip
     * starting a second one while it still runs.
     */
    private var syncJob: Job? = null

    /**
     * combine needs both a purchase value and a user data value before its first emission, so the
     * state stays Loading until both sources have emitted once.
     */
    val vipState: StateFlow<VipState> = MapFlow1(
        combine(subscriptionRepository.purchaseFlow, userDataRepository.userDataFlow, ::PurchaseUserPair),
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = VipState.Loading,
    )

    /**
     * Reports zero left time until the offer manager emits its first value.
     */
    val lifetimeVipLimitedOfferLeftTime = lifetimeVipLimitedOfferManager.leftTime.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = Duration.ZERO,
    )

    /**
     * 用户设置数据
     */
    private val prefsData = prefsRepository.prefsFlow

    /**
     * Starts with both flags false, so the pie chart and calendar combines have a status value
     * before the repository emits.
     */
    private val notificationStatus = notificationRepository.getNotificationStatus()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = NotificationStatus(
                isAnyNewPersonalNotification = false,
                isAnyNewFeaturedNotification = false,
            ),
        )

    /**
     * 当前页面
     */
    val screenTypeStateFlow: StateFlow<ScreenType>

    val pieChartUiStateFlow: StateFlow<HomePieChartUiState>

    val calendarUiStateFlow: StateFlow<HomeCalendarUiState>

    val accept: (HomeUiAction) -> Unit

    init {
        // replay = 1 keeps only the single latest action, of any type, for collectors that
        // subscribe later; an Initialize followed by another action is no longer replayed to a
        // late subscriber.
        val actions = MutableSharedFlow<HomeUiAction>(1)
        // Flows combined with this emit nothing until the first Initialize arrives, and each later
        // Initialize makes them run again.
        val getInitializeFlow = actions.filterIsInstance<HomeUiAction.Initialize>()  // init state
        // Midnight of the current day in the system zone, used as the starting selection for both
        // the pie chart and the calendar.
        val today = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)

        /**
         * 饼图当前选择日期
         */
        val pieChartSelectedDate = PieChartSelectedDateFlow(actions.filterIsInstance())
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), today)

        // true when the pie chart amounts cover the period, false for all entries up to its end
        val isMonthInterval = MonthIntervalFlow(actions.filterIsInstance())
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), prefsData.value.mainDurationMode == 0)

        /**
         * 当前日历选择日期
         */
        val calendarSelectedDate = CalendarSelectedDateFlow(actions.filterIsInstance())
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), today)

        val pieChartDateInfo = PieChartDateInfoFlow(
            combine(pieChartSelectedDate, StartDayOfMonthFlow(prefsData), ::TimeIndexPair),
            this,
        )

        // flatMapLatest drops the previous item query whenever the period or the Initialize action
        // changes, and queries from the period start to its end in epoch seconds.
        val pieChartData = combine(getInitializeFlow, pieChartDateInfo, ::InitStatePair)
            .flatMapLatest { (_, dateInfo) ->
                PieChartItemsByDayFlow(
                    bookkeepRepository.getHomeItemResourceFlow(
                        dateInfo.startDate.toEpochSecond(),
                        dateInfo.endDate.toEpochSecond(),
                    ),
                    dateInfo,
                )
            }

        // transformLatest cancels a running amount calculation when the period, the interval mode
        // or the Initialize action changes.
        val pieChartAmounts = combine(getInitializeFlow, pieChartDateInfo, isMonthInterval, ::InitStateFlagTriple)
            .transformLatest { FlatMapLatestPieChartAmounts(this@HomeViewModel)(this, it) }

        // The budget list is not gated by Initialize, so budgets are matched to the period as soon
        // as both sources emit.
        val pieChartBudget = SelectedMonthBudgetFlow(
            combine(budgetRepository.getAllOrderByDateFlow(), pieChartDateInfo, ::BudgetListPair),
        )

        // Before any toggle, the screen type is the entry whose page equals the saved start view
        // mode; when no entry matches, it falls back to PieChart.
        screenTypeStateFlow = ScreenTypeFromPairFlow(
            combine(getInitializeFlow, ToggledScreenTypeFlow(actions.filterIsInstance()), InitializePairReference::invoke),
        ).stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = ScreenType.entries.firstOrNull { it.page == prefsData.value.mainStartViewMode }
                ?: ScreenType.PieChart,
        )

        // combine waits until all four sources have a value, so the state leaves Loading only
        // after the items, the amounts and the budget have each emitted.
        pieChartUiStateFlow = combine(
            pieChartData,
            pieChartAmounts,
            pieChartBudget,
            notificationStatus,
        ) { (dateInfo, data), (isMonth, expense, income), budget, status ->
            HomePieChartUiState(
                dateInfo.selectDate, dateInfo.startDate, dateInfo.endDate, data, isMonth,
                expense ?: 0.0, income ?: 0.0, budget, LoadDataState.Success, status.isAnyNewNotification(),
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = getPieChartDateInfo(today, prefsData.value.startDayOfMonth).let {
                // Placeholder until all four sources emit, holding zero amounts and a budget dated
                // the first of today's month.
                HomePieChartUiState(
                    it.selectDate, it.startDate, it.endDate, emptyMap(), isMonthInterval.value,
                    0.0, 0.0, Budget(date = today.toLocalDate().withDayOfMonth(1)), isExistNewNotification = false,
                )
            },
        )

        // The calendar lists the entries of the selected day.
        calendarUiStateFlow = combine(getInitializeFlow, calendarSelectedDate, notificationStatus, ::InitTimeStatusTriple)
            .flatMapLatest { (_, time, status) ->
                HomeCalendarUiStateFlow(
                    bookkeepRepository.getHomeItemResourceFlow(time.toEpochSecond(), time.plusDays(1).toEpochSecond()),
                    this,
                    time,
                    ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS),
                    status,
                )
            }.stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5_000),
                initialValue = HomeCalendarUiState(
                    today, emptyList(), emptyList(), true, 0.0, 0.0, isExistNewNotification = false,
                ),
            )

        // Each action is emitted in its own coroutine, so a caller never suspends, even when emit
        // waits on slow collectors.
        accept = { action ->
            viewModelScope.launch {
                actions.emit(action)
            }
        }
    }

    /**
     * The period starts on day startDayOfMonth + 1, and the time of day is kept from selectedDate.
     * For example, with startDayOfMonth = 9 and March 5 selected, month becomes March 10; since 10
     * > 5, the period runs from February 10 to March 10. With March 15 selected, the period runs
     * from March 10 to April 10.
     */
    fun getPieChartDateInfo(selectedDate: ZonedDateTime, startDayOfMonth: Int): PieChartDateInfo {
        val month: ZonedDateTime
        val startDate: ZonedDateTime
        val endDate: ZonedDateTime
        // A start day of 29 or later becomes the last day of each month, so no month is short of
        // the day. For example, with February 29, 2024 selected, 29 > 29 is false, so the period
        // starts on February 29 and its end of March 29 is pushed to March 31.
        if (startDayOfMonth + 1 >= 29) {
            month = selectedDate.with(TemporalAdjusters.lastDayOfMonth())
        } else {
            month = selectedDate.withDayOfMonth(startDayOfMonth + 1)
        }
        // If the boundary of the selected month is still ahead of the selected day, the period
        // began in the previous month.
        if (month.dayOfMonth > selectedDate.dayOfMonth) {
            startDate = month.minusMonths(1)
            endDate = month
        } else {
            startDate = month
            endDate = month.plusMonths(1).let { if (startDayOfMonth + 1 >= 29) it.with(TemporalAdjusters.lastDayOfMonth()) else it }
        }
        return PieChartDateInfo(selectedDate, startDate, endDate)
    }

    /**
     * 删除账目
     */
    suspend fun deleteBookkeep(id: Int): Boolean {
        // Reports a failed delete as false instead of passing the failure on.
        return bookkeepRepository.deleteById(id).isSuccess
    }

    fun syncNotificationStatus() {
        // Only a running job blocks a new sync; after it completes, the next call launches another
        // one.
        if (syncJob?.isActive == true) {
            return
        }
        syncJob = viewModelScope.launch {
            notificationRepository.syncNotificationStatus()
        }
    }

    /**
     * 更新预算
     */
    fun updateBudget(budget: Budget) {
        viewModelScope.launch {
            budgetRepository.upsert(budget)
        }
    }

    /**
     * 是否默认隐藏金额
     */
    fun updateIsDefaultHideAmount(isDefaultHideAmount: Boolean) {
        viewModelScope.launch {
            prefsRepository.updateIsDefaultHideAmount(isDefaultHideAmount)
        }
    }

    /**
     * 是否不显示新手引导
     */
    fun updateIsNotShownFirstTeach(isNotShownFirstTeach: Boolean) {
        // Called directly rather than in a coroutine, so this repository method is not a suspend
        // function.
        prefsRepository.updateIsNotShownFirstTeach(isNotShownFirstTeach)
    }

    /**
     * Like the method above, this writes straight through prefsRepository without launching a
     * coroutine.
     */
    fun updateIsVipShowTeach(isVipShowTeach: Boolean) {
        prefsRepository.updateIsVipShowTeach(isVipShowTeach)
    }
}
