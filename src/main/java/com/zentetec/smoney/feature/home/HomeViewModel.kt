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
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.android.annotation.KoinViewModel

@KoinViewModel
class HomeViewModel(
    private val prefsRepository: PrefsRepository,
    private val bookkeepRepository: BookkeepRepository,
    private val budgetRepository: BudgetRepository,
    private val notificationRepository: NotificationRepository,
    subscriptionRepository: SubscriptionRepository,
    userDataRepository: UserDataRepository,
    lifetimeVipLimitedOfferManager: LifetimeVipLimitedOfferManager,
) : ViewModel() {

    private var syncJob: Job? = null

    /**
     * This stays Loading until both the purchases and the user data have emitted.
     * WhileSubscribed(5_000) keeps the upstream alive for 5 s after the last collector leaves.
     */
    val vipState: StateFlow<VipState> = combine(
        subscriptionRepository.getPurchaseFlow(),
        userDataRepository.getUserDataFlow(),
    ) { purchases, user ->
        Pair(purchases, user)
    }.map { (purchases, user) ->
        VipState.Success(purchases = purchases, user = user)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = VipState.Loading,
    )

    val lifetimeVipLimitedOfferLeftTime = lifetimeVipLimitedOfferManager.getLeftTime().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = Duration.ZERO,
    )

    /**
     * 用户设置数据
     */
    private val prefsData = prefsRepository.getPrefsFlow()

    /**
     * Both flags read false until the repository emits.
     */
    private val notificationStatus = notificationRepository.getNotificationStatus()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = NotificationStatus(
                isFollowingOfficialAccount = false,
                isUnderstandRecordMethods = false,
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
        // With replay 1, a late collector receives only the single latest action, whatever its
        // type. The filtered flows below see only actions emitted while they are collecting or
        // that one replayed action.
        val actions = MutableSharedFlow<HomeUiAction>(1)
        val getInitializeFlow = actions.filterIsInstance<HomeUiAction.Initialize>()  // init state

        val screenTypeFlow = actions.filterIsInstance<HomeUiAction.Initialize>().map {
            it.screenType
        }

        /**
         * 饼图当前选择日期
         */
        val pieChartSelectedDate = actions.filterIsInstance<HomeUiAction.ChangePieChartDate>().map {
            it.selectedDate
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS),
        )

        // true when the pie chart amounts cover a month, false for a whole year
        val isMonthDurationMode = actions.filterIsInstance<HomeUiAction.ChangeDurationMode>().map {
            it.isMonthMode
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = prefsData.value.mainDurationMode == 0,
        )

        /**
         * 当前日历选择日期
         */
        val calendarSelectedDate = actions.filterIsInstance<HomeUiAction.ChangeCalendar>().map {
            it.selectedDate
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS),
        )

        val pieChartDateInfo = combine(
            pieChartSelectedDate,
            prefsData.map { it.startDayOfMonth },
        ) { selectedDate, startDayOfMonth ->
            Pair(selectedDate, startDayOfMonth)
        }.map { (selectedDate, startDayOfMonth) ->
            getPieChartDateInfo(selectedDate, startDayOfMonth)
        }

        // Combining with the Initialize flow holds back any output until Initialize has been sent.
        // flatMapLatest cancels the query for the old period when the dates change.
        val pieChartSpends = combine(
            getInitializeFlow,
            pieChartDateInfo,
        ) { initializeState, dateInfo ->
            Pair(initializeState, dateInfo)
        }.flatMapLatest { (_, dateInfo) ->
            bookkeepRepository.getCategorySpendsFlow(dateInfo.startDate, dateInfo.endDate).map { spends ->
                Pair(dateInfo, spends)
            }
        }

        val pieChartAmounts = combine(
            getInitializeFlow,
            pieChartDateInfo,
            isMonthDurationMode,
        ) { initializeState, dateInfo, isMonthMode ->
            Triple(initializeState, dateInfo, isMonthMode)
        }.flatMapLatest { (_, dateInfo, isMonthMode) ->
            val startDate = if (isMonthMode) {
                dateInfo.startDate
            } else {
                dateInfo.selectedDate.with(TemporalAdjusters.firstDayOfYear())
            }
            // In year mode the range runs from the first day of the selected date's year to one
            // year later. In month mode it is the custom period from getPieChartDateInfo.
            val endDate = if (isMonthMode) dateInfo.endDate else startDate.plusYears(1)
            combine(
                bookkeepRepository.getIncomesFlow(startDate, endDate),
                bookkeepRepository.getSpendsFlow(startDate, endDate),
            ) { incomes, spends ->
                Pair(incomes, spends)
            }.map { (incomes, spends) ->
                Triple(incomes, spends, prefsData.value.isDefaultHideAmount)
            }
        }

        val pieChartBudget = combine(
            budgetRepository.getAllOrderByDateFlow(),
            pieChartDateInfo,
        ) { budgets, dateInfo ->
            Pair(budgets, dateInfo)
        }.map { (budgets, dateInfo) ->
            budgets.lastOrNull { !it.date.isAfter(dateInfo.startDate.toLocalDate()) }
                ?: Budget(date = dateInfo.startDate.toLocalDate())
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = Budget(
                date = pieChartSelectedDate.value.toLocalDate(),
            ),
        )

        screenTypeStateFlow = combine(
            getInitializeFlow,
            screenTypeFlow,
        ) { initializeState, screenType ->
            Pair(initializeState, screenType)
        }.map { (_, screenType) ->
            screenType
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = when (prefsData.value.mainStartViewMode) {
                ScreenType.PieChart.page -> {
                    ScreenType.PieChart
                }

                ScreenType.Calendar.page -> {
                    ScreenType.Calendar
                }

                else -> {
                    ScreenType.PieChart
                }
            },
        )

        // combine waits until all four sources have a value, so isLoaded becomes true only after
        // the spends and the amounts have each emitted.
        pieChartUiStateFlow = combine(
            pieChartSpends,
            pieChartAmounts,
            pieChartBudget,
            notificationStatus,
        ) { spends, amounts, budget, status ->
            Quadruple(spends, amounts, budget, status)
        }.map { (spends, amounts, budget, status) ->
            val (dateInfo, bookkeepInMonthSpends) = spends
            // In year mode these are totals for the whole year, despite the names.
            val (monthIncomes, monthSpends, isDefaultHideAmount) = amounts
            HomePieChartUiState(
                selectedMonth = dateInfo.selectedDate,
                startDate = dateInfo.startDate,
                endDate = dateInfo.endDate,
                bookkeepInMonthSpends = bookkeepInMonthSpends,
                isDefaultHideAmount = isDefaultHideAmount,
                monthIncomes = monthIncomes,
                monthSpends = monthSpends,
                budget = budget,
                notificationStatus = status,
                isLoaded = true,
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = HomePieChartUiState(
                selectedMonth = ZonedDateTime.now(),
                startDate = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)
                    .with(TemporalAdjusters.firstDayOfMonth()),
                endDate = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)
                    .with(TemporalAdjusters.lastDayOfMonth()),
                bookkeepInMonthSpends = emptyMap(),
                isDefaultHideAmount = true,
                monthIncomes = 0.0,
                monthSpends = 0.0,
                budget = Budget(
                    date = pieChartSelectedDate.value.toLocalDate(),
                ),
                isLoaded = false,
            ),
        )

        calendarUiStateFlow = combine(
            getInitializeFlow,
            calendarSelectedDate,
            notificationStatus,
        ) { initializeState, selectedDate, status ->
            Triple(initializeState, selectedDate, status)
        }.flatMapLatest { (_, selectedDate, status) ->
            bookkeepRepository.getBookkeepFlow(
                startDate = selectedDate.with(TemporalAdjusters.firstDayOfMonth()),
                endDate = selectedDate.with(TemporalAdjusters.lastDayOfMonth()).plusDays(1),
            ).map { bookkeeps ->
                HomeCalendarUiState(
                    selectedDate = selectedDate,
                    calendarDays = bookkeeps.map { it.date }.distinct(),
                    bookkeepInMonth = bookkeeps,
                    isDefaultHideAmount = prefsData.value.isDefaultHideAmount,
                    monthIncomes = bookkeeps.filter { it.isIncome }.sumOf { it.amount },
                    monthSpends = bookkeeps.filterNot { it.isIncome }.sumOf { it.amount },
                    notificationStatus = status,
                    isLoaded = true,
                )
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = HomeCalendarUiState(
                selectedDate = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS),
                calendarDays = emptyList(),
                bookkeepInMonth = emptyList(),
                isDefaultHideAmount = true,
                monthIncomes = 0.0,
                monthSpends = 0.0,
                isLoaded = false,
            ),
        )

        // Emitting inside a coroutine keeps callers from suspending while a collector is slow to
        // take the replayed value.
        accept = { action ->
            viewModelScope.launch {
                actions.emit(action)
            }
        }
    }

    /**
     * The period begins on day startDayOfMonth + 1 of a month. Example: startDayOfMonth = 9 and a
     * selected 5th gives the previous month's 10th to this month's 10th. A selected 15th gives
     * this month's 10th to next month's 10th. Times of day are kept from selectedDate.
     */
    fun getPieChartDateInfo(selectedDate: ZonedDateTime, startDayOfMonth: Int): PieChartDateInfo {
        val month: ZonedDateTime
        val startDate: ZonedDateTime
        val endDate: ZonedDateTime
        // From day 29 up, the last day of the month is used instead, because withDayOfMonth throws
        // for a day the month lacks, such as 30 in February.
        if (startDayOfMonth + 1 >= 29) {
            month = selectedDate.with(TemporalAdjusters.lastDayOfMonth())
        } else {
            month = selectedDate.withDayOfMonth(startDayOfMonth + 1)
        }
        // If the selected day is before this month's start day, it belongs to the period that
        // began last month.
        if (month.dayOfMonth > selectedDate.dayOfMonth) {
            startDate = month.minusMonths(1)
            endDate = month
        } else {
            startDate = month
            endDate = month.plusMonths(1)
        }
        return PieChartDateInfo(selectedDate, startDate, endDate)
    }

    /**
     * 删除账目
     */
    suspend fun deleteBookkeep(id: Int): Boolean {
        // A failed delete is reported as false instead of throwing.
        return bookkeepRepository.deleteById(id).isSuccess
    }

    fun syncNotificationStatus() {
        // Calls made while a sync is running are dropped, so syncs never overlap.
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
        prefsRepository.updateIsNotShownFirstTeach(isNotShownFirstTeach)
    }

    fun updateIsVipShowTeach(isVipShowTeach: Boolean) {
        prefsRepository.updateIsVipShowTeach(isVipShowTeach)
    }
}
