/*
 * Builds the home screen in four layers. HomeRoute collects the view model's state flows and the
 * preference and user-data flows, then turns them into plain values and callbacks that end in
 * either HomeUiAction messages or navigation lambdas. HomeScreen keeps transient UI state, namely
 * the date dialog, the home and VIP intro tours and the streak encouragement banner, and wraps a
 * Scaffold in an intro showcase. BaseHomeContent switches between the pie-chart and calendar
 * content in a pager that follows screenType rather than swipes, and HomeTopBar supplies the date
 * title, interval toggle, tour button, notification bell and screen switch.
 */
package com.zentetec.smoney.feature.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons
import com.zentetec.smoney.core.designsystem.string.SMoneyStrings
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FabPosition
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.viewbinding.ViewBinding
import com.applandeo.materialcalendarview.CalendarView
import com.zentetec.smoney.core.common.ext.asLanguageValue
import com.zentetec.smoney.core.common.ext.asMonthValue
import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import com.zentetec.smoney.core.designsystem.LocalAnalyticsHelper
import com.zentetec.smoney.core.designsystem.LocalIntentRouter
import com.zentetec.smoney.core.designsystem.theme.onSurfaceRippleConfiguration
import com.zentetec.smoney.core.model.database.Budget
import com.zentetec.smoney.core.model.home.HomeItemResource
import com.zentetec.smoney.core.ui.TrackScreenViewEvent
import com.zentetec.smoney.core.ui.showcase.IntroShowCaseScaffold
import com.zentetec.smoney.core.ui.showcase.IntroShowCaseState
import com.zentetec.smoney.core.ui.showcase.rememberIntroShowCaseState
import com.zentetec.smoney.feature.home.component.BudgetEditDialog
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import kotlin.math.roundToInt
import kotlin.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/**
 * Snackbar slot that keeps the default styling except for the action text, which uses the theme's
 * income color.
 */
internal val incomeSnackbar: @Composable (SnackbarData) -> Unit = { snackbarData ->
    Snackbar(
        snackbarData = snackbarData,
        actionColor = SMoneyTheme.colors.income,
    )
}

/**
 * No content description marks the icon as decorative, and with no tint given, Material3 Icon uses
 * the current LocalContentColor.
 */
internal val addIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = SMoneyIcons.add),
        contentDescription = null,
    )
}

/**
 * Unlike addIcon, this icon is fixed at 24dp and tinted onSurface explicitly, so its color does
 * not depend on the surrounding content color.
 */
internal val sortIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = SMoneyIcons.sort),
        contentDescription = null,
        modifier = Modifier.size(24.dp),
        tint = SMoneyTheme.colors.onSurface,
    )
}

/**
 * The BoxScope receiver lets this lambda be passed wherever box content is expected. The text is
 * drawn in white because it sits over the showcase overlay rather than the themed surface.
 */
internal val showcaseFirstContent: @Composable BoxScope.() -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(id = R.string.home_showcase_first),
            textAlign = TextAlign.End,
            color = Color.White,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

/**
 * Color.Unspecified makes Text fall back to its style and then to LocalContentColor, so the label
 * takes the color of whatever button hosts this RowScope content.
 */
internal val todayButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = SMoneyStrings.today),
        color = Color.Unspecified,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
    )
}

/**
 * Upper bound for the top bar height, applied through heightIn(max) in HomeTopBar.
 */
private val AppBarHeight = 56.dp

/**
 * Stateful entry point. The repositories and view model have Koin-injected defaults, so a caller
 * supplies only navigation callbacks, the snackbar host state and the calendar view factory.
 */
@Composable
fun HomeRoute(
    streakDaysIncreasedId: String?,
    snackbarHostState: SnackbarHostState,
    openNavigationDrawerRequest: () -> Unit,
    intentToReportScreenWithExpenseType: (ZonedDateTime, String) -> Unit,
    intentToReportScreenWithIncomeType: (ZonedDateTime, String) -> Unit,
    intentToReportScreenWithBalanceType: (ZonedDateTime, String) -> Unit,
    intentToAddBookkeepRequest: (Long, String) -> Unit,
    intentEditBookkeepRequest: (Int) -> Unit,
    intentToVipScreen: (String) -> Unit,
    awaitDrawerClosed: suspend () -> Unit,
    calendarViewFactory: (
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean,
        firstDayOfWeek: Int,
    ) -> Pair<ViewBinding, CalendarView>,
    modifier: Modifier = Modifier,
    prefsRepository: PrefsRepository = koinInject(),
    userDataRepository: UserDataRepository = koinInject(),
    viewModel: HomeViewModel = koinViewModel(),
) {
    // Captured outside DisposableEffect so that the observer is added to, and removed from, the
    // same lifecycle.
    val lifecycleOwner = LocalLifecycleOwner.current
    // collectAsState() with no initial value exists only for StateFlow, so each of these
    // view-model flows already holds a current value for the first frame.
    val screenType by viewModel.screenTypeStateFlow.collectAsState()
    val pieChartUiState by viewModel.pieChartUiStateFlow.collectAsState()
    val calendarUiState by viewModel.calendarUiStateFlow.collectAsState()
    val vipState by viewModel.vipState.collectAsState()
    val lifetimeVipLimitedOfferLeftTime by viewModel.lifetimeVipLimitedOfferLeftTime.collectAsState()
    // prefsFlow is also collected without an initial value, so it must be a StateFlow, and
    // prefsData is available on the first composition.
    val prefsData by prefsRepository.prefsFlow.collectAsState()
    // userDataFlow needs an explicit initial value, so currentUserData fills the first frame until
    // the flow emits.
    val user by userDataRepository.userDataFlow.collectAsState(userDataRepository.currentUserData)

    // Logs a "screen_view" event for this screen through the shared tracking helper.
    TrackScreenViewEvent("screen_view")

    // Keyed on Unit, so this runs once when HomeRoute enters composition and its cleanup runs once
    // when it leaves.
    DisposableEffect(Unit) {
        // Initialize is sent once per entry into composition, before the resume observer is
        // registered.
        viewModel.accept(HomeUiAction.Initialize)
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // When the lifecycle is already RESUMED, addObserver replays ON_CREATE, ON_START
                // and ON_RESUME to the new observer. The notification status therefore syncs right
                // away and then again on every later resume.
                viewModel.syncNotificationStatus()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            // Removing the observer on dispose stops resume events from reaching a view model
            // after the screen has left composition.
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // Amounts can only stay hidden for VIP users
    LaunchedEffect(user.isVip) {
        // The effect runs on first composition and again whenever isVip changes. A change from
        // true to false writes false to isDefaultHideAmount, while becoming VIP leaves the stored
        // choice unchanged.
        if (!user.isVip) {
            viewModel.updateIsDefaultHideAmount(false)
        }
    }

    // Preferences are inverted where the names differ. isAmountVisible is !isDefaultHideAmount,
    // and onAmountVisibilityChanged(true) stores hide = false. The interval toggle reports the
    // year state, which is sent on as isMonthInterval = !it. Report shortcuts pass "label" for the
    // expense and income text areas and "pie" for the balance text and both chart taps.
    HomeScreen(
        screenType = screenType,
        pieChartUiState = pieChartUiState,
        calendarUiState = calendarUiState,
        vipState = vipState,
        language = prefsData.language.asLanguageValue(),
        startDayOfWeek = prefsData.startDayOfWeek,
        isAmountVisible = !prefsData.isDefaultHideAmount,
        isNotShownFirstTeach = prefsData.isNotShownFirstTeach,
        isVipShowTeach = prefsData.isVipShowTeach,
        isBudgetVisible = prefsData.isBudgetVisible,
        isVip = user.isVip,
        isLifetimeVip = user.isLifetimeVip,
        lifetimeVipLimitedOfferLeftTime = lifetimeVipLimitedOfferLeftTime,
        streakDaysIncreasedId = streakDaysIncreasedId,
        snackbarHostState = snackbarHostState,
        calendarViewFactory = calendarViewFactory,
        intentToVipScreen = intentToVipScreen,
        openNavigationDrawerRequest = openNavigationDrawerRequest,
        onExpenseTextAreaClick = { intentToReportScreenWithExpenseType(it, "label") },
        onIncomeTextAreaClick = { intentToReportScreenWithIncomeType(it, "label") },
        onBalanceTextAreaClick = { intentToReportScreenWithBalanceType(it, "pie") },
        onChartExpenseClick = { intentToReportScreenWithExpenseType(it, "pie") },
        onChartIncomeClick = { intentToReportScreenWithIncomeType(it, "pie") },
        onScreenTypeToggled = { viewModel.accept(HomeUiAction.OnScreenTypeToggled(it)) },
        onPieChartAmountIntervalChanged = {
            viewModel.accept(HomeUiAction.OnPieChartAmountIntervalChanged(isMonthInterval = !it))
        },
        onPieChartSelectDateChanged = { selected ->
            viewModel.accept(HomeUiAction.OnPieChartSelectDateChanged(selected))
        },
        onCalendarSelectDateChanged = {
            viewModel.accept(HomeUiAction.OnCalendarSelectDateChanged(it))
        },
        intentToAddBookkeepRequest = intentToAddBookkeepRequest,
        onItemClick = { item -> intentEditBookkeepRequest(item.id) },
        onItemDelete = { viewModel.deleteBookkeep(it.id) },
        onAmountVisibilityChanged = { viewModel.updateIsDefaultHideAmount(!it) },
        onBudgetChanged = viewModel::updateBudget,
        onIntroShowCaseCompleted = { isHomeIntro, isVipIntro ->
            if (isHomeIntro) {
                // Finishing the home tour clears the persisted first-use flag. The new value is
                // also the remember key of showHomeIntro in HomeScreen, so the tour does not
                // restart from preferences.
                viewModel.updateIsNotShownFirstTeach(false)
            }
            if (isVipIntro) {
                // Setting isVipShowTeach makes showVipIntro in HomeScreen false on the next
                // composition, so the VIP tour is shown only until it is completed once.
                viewModel.updateIsVipShowTeach(true)
            }
        },
        awaitDrawerClosed = awaitDrawerClosed,
        modifier = modifier,
    )
}

/**
 * Gets all data as parameters and owns only UI state: the pager, showcase and list states, the
 * date dialog flag, the tour flags and the streak banner.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun HomeScreen(
    screenType: ScreenType,
    pieChartUiState: HomePieChartUiState,
    calendarUiState: HomeCalendarUiState,
    vipState: VipState,
    language: LanguageValue,
    startDayOfWeek: Int,
    isAmountVisible: Boolean,
    isNotShownFirstTeach: Boolean,
    isVipShowTeach: Boolean,
    isBudgetVisible: Boolean,
    isVip: Boolean,
    isLifetimeVip: Boolean,
    lifetimeVipLimitedOfferLeftTime: Duration,
    streakDaysIncreasedId: String?,
    snackbarHostState: SnackbarHostState,
    calendarViewFactory: (
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean,
        firstDayOfWeek: Int,
    ) -> Pair<ViewBinding, CalendarView>,
    intentToVipScreen: (String) -> Unit,
    openNavigationDrawerRequest: () -> Unit,
    onExpenseTextAreaClick: (date: ZonedDateTime) -> Unit,
    onIncomeTextAreaClick: (date: ZonedDateTime) -> Unit,
    onBalanceTextAreaClick: (date: ZonedDateTime) -> Unit,
    onChartExpenseClick: (date: ZonedDateTime) -> Unit,
    onChartIncomeClick: (date: ZonedDateTime) -> Unit,
    onScreenTypeToggled: (screenType: ScreenType) -> Unit,
    onPieChartAmountIntervalChanged: (Boolean) -> Unit,
    onPieChartSelectDateChanged: (date: ZonedDateTime) -> Unit,
    onCalendarSelectDateChanged: (date: ZonedDateTime) -> Unit,
    intentToAddBookkeepRequest: (Long, String) -> Unit,
    onItemClick: (item: HomeItemResource) -> Unit,
    onItemDelete: suspend (item: HomeItemResource) -> Boolean,
    onAmountVisibilityChanged: (Boolean) -> Unit,
    onBudgetChanged: (budget: Budget) -> Unit,
    onIntroShowCaseCompleted: (isHomeIntro: Boolean, isVipIntro: Boolean) -> Unit,
    awaitDrawerClosed: suspend () -> Unit,
    modifier: Modifier = Modifier,
) {
    val analyticsHelper = LocalAnalyticsHelper.current
    val context = LocalContext.current

    // The page-count lambda returns 2, one page for each of the PieChart and Calendar page indexes
    // matched in BaseHomeContent. The initial page comes from screenType, so the first frame
    // already shows the right view.
    val pagerState = rememberPagerState(initialPage = screenType.page) { 2 }
    // This showcase state is shared by the top bar's tour button, the content targets and the
    // completion callback. All three reset currentTargetIndex to 0.
    val introShowCaseState = rememberIntroShowCaseState()
    // Hoisted here rather than in the pie-chart content so the tour effect below can scroll the
    // list.
    val lazyListState = rememberLazyListState()

    // Set by tapping the title in the top bar, and cleared by confirming or dismissing the date
    // dialog.
    var showDateSelector by remember { mutableStateOf(false) }
    // Keyed on the preference, so a change to isNotShownFirstTeach resets the local value. The
    // tour button sets it to true, and completion sets it to false. For example, a first launch
    // with the flag true starts the tour. After completion, HomeRoute writes false, and the new
    // key keeps the tour off.
    var showHomeIntro by remember(isNotShownFirstTeach) { mutableStateOf(isNotShownFirstTeach) }
    // Never assigned, so this acts as a value derived from its keys. For example, with isVip true
    // and isVipShowTeach false it is true, until completion writes isVipShowTeach = true.
    val showVipIntro by remember(isVip, isVipShowTeach) {
        mutableStateOf(isVip && !isVipShowTeach)
    }
    // rememberSaveable keeps the last handled streak id across recreation, so the same id does not
    // show the banner twice.
    var previousStreakDaysIncreasedId by rememberSaveable { mutableStateOf<String?>(null) }
    // Controls the AnimatedVisibility banner at the end of HomeScreen. The streak effect sets it
    // to true and then back to false.
    var showBookkeepStreakEncourageSnackbar by remember { mutableStateOf(false) }
    // Kept as a MutableState object rather than a delegate because the object itself is handed to
    // StreakBannerSlot, which reads the message from it.
    val bookkeepStreakEncourageMessage = remember { mutableStateOf("") }

    // Each time the home tour turns on, the list jumps to its first item without animation.
    // Turning the tour off does nothing.
    LaunchedEffect(showHomeIntro) {
        if (showHomeIntro) {
            lazyListState.scrollToItem(0)
        }
    }

    // scrollToPage jumps without animation. Because BaseHomeContent disables user scrolling, this
    // effect and the initial page are the only ways the visible page changes.
    LaunchedEffect(screenType) {
        pagerState.scrollToPage(screenType.page)
    }

    // Shows an encouragement message once for each new streak id
    LaunchedEffect(streakDaysIncreasedId) {
        // A null id, or an id equal to the saved previous one, ends the effect with no banner.
        if (streakDaysIncreasedId == null || streakDaysIncreasedId == previousStreakDaysIncreasedId) {
            return@LaunchedEffect
        }
        // The id is recorded before the suspension below. If a new id cancels this run while it
        // waits for the drawer, the old id still counts as handled.
        previousStreakDaysIncreasedId = streakDaysIncreasedId
        // The message is picked at random from a string array. The array must not be empty, since
        // random() throws NoSuchElementException on an empty array.
        bookkeepStreakEncourageMessage.value = context.resources
            .getStringArray(R.array.home_bookkeep_streak_encourage_messages)
            .random()
        // The banner waits until the caller-supplied drawer-closed suspension returns.
        awaitDrawerClosed()
        showBookkeepStreakEncourageSnackbar = true
        // The banner stays visible for 2000 ms, and then the flag hides it again through the exit
        // animation.
        delay(2000L)
        showBookkeepStreakEncourageSnackbar = false
    }

    // Maps each showcase target index to a flag. The home tour and the VIP tour give the three
    // targets opposite flags. The home tour wins when both tours are active, and with neither
    // active every flag is false.
    val introTargets = when {
        showHomeIntro -> mapOf(
            ShowcaseTarget.Button.index to false,
            ShowcaseTarget.HomeHeaderView.index to false,
            ShowcaseTarget.Budget.index to true,
        )

        showVipIntro -> mapOf(
            ShowcaseTarget.Button.index to true,
            ShowcaseTarget.HomeHeaderView.index to true,
            ShowcaseTarget.Budget.index to false,
        )

        else -> mapOf(
            ShowcaseTarget.Button.index to false,
            ShowcaseTarget.HomeHeaderView.index to false,
            ShowcaseTarget.Budget.index to false,
        )
    }

    // The showcase is active while either tour is active. The arguments are positional, so their
    // order must match IntroShowCaseScaffold's parameters.
    IntroShowCaseScaffold(
        showHomeIntro || showVipIntro,
        { _ ->
            introShowCaseState.currentTargetIndex = 0
            // The target index is reset to 0 first so the next tour starts at the first target.
            // The callback then receives both tour flags as they stand before the local home flag
            // is cleared.
            onIntroShowCaseCompleted(showHomeIntro, showVipIntro)
            if (showHomeIntro) {
                // Only the home flag is local. The VIP tour ends through the preference round trip
                // in HomeRoute, which makes showVipIntro false.
                showHomeIntro = false
            }
        },
        modifier,
        introTargets,
        introShowCaseState,
        2800,
    ) {
        // The Box lets the streak banner below draw over the whole Scaffold, including its top
        // bar.
        Box {
            // The top bar always takes its date and year-interval state from pieChartUiState, even
            // in the calendar view. isIntroShowing combines the stored first-use flag with the
            // local flag, so the tour button stays disabled while a tour is pending or running.
            // The floating action button is rebuilt from the current screen type and both UI
            // states on every composition.
            Scaffold(
                topBar = {
                    HomeTopBar(
                        screenType = screenType,
                        isDateSelectorExpanded = showDateSelector,
                        selectedDate = pieChartUiState.startDate,
                        isYearAmountInterval = !pieChartUiState.isMonthInterval,
                        isIntroShowing = isNotShownFirstTeach || showHomeIntro,
                        hasUnreadNotification = pieChartUiState.isExistNewNotification,
                        language = language,
                        introShowCaseState = introShowCaseState,
                        openNavigationDrawerRequest = openNavigationDrawerRequest,
                        onScreenTypeToggled = onScreenTypeToggled,
                        onPieChartAmountIntervalChanged = onPieChartAmountIntervalChanged,
                        onHomeIntroRequest = { showHomeIntro = true },
                        onDateSelectorExpandedChanged = { showDateSelector = it },
                    )
                },
                snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
                floatingActionButton = {
                    HomeScreenFloatingButtonContent(screenType, pieChartUiState, intentToAddBookkeepRequest, calendarUiState)
                        .renderFloatingButton()
                },
                floatingActionButtonPosition = FabPosition.Center,
                containerColor = SMoneyTheme.colors.background,
                contentColor = SMoneyTheme.colors.onBackground,
            ) { innerPadding ->
                BaseHomeContent(
                    pieChartUiState = pieChartUiState,
                    calendarUiState = calendarUiState,
                    language = language,
                    startDayOfWeek = startDayOfWeek,
                    isAmountVisible = isAmountVisible,
                    isBudgetVisible = isBudgetVisible,
                    isVip = isVip,
                    isLifetimeVip = isLifetimeVip,
                    lifetimeVipLimitedOfferLeftTime = lifetimeVipLimitedOfferLeftTime,
                    pagerState = pagerState,
                    introShowCaseState = introShowCaseState,
                    lazyListState = lazyListState,
                    calendarViewFactory = calendarViewFactory,
                    intentToVipScreen = intentToVipScreen,
                    onExpenseTextAreaClick = onExpenseTextAreaClick,
                    onIncomeTextAreaClick = onIncomeTextAreaClick,
                    onBalanceTextAreaClick = onBalanceTextAreaClick,
                    onChartExpenseClick = onChartExpenseClick,
                    onChartIncomeClick = onChartIncomeClick,
                    onCalendarSelectDateChanged = onCalendarSelectDateChanged,
                    onItemClick = onItemClick,
                    onItemDelete = onItemDelete,
                    onAmountVisibilityChanged = onAmountVisibilityChanged,
                    onBudgetChanged = onBudgetChanged,
                    modifier = Modifier.padding(innerPadding),
                )
                // The picker state is remembered inside this branch, so it is dropped when the
                // dialog closes. Each opening therefore starts from the current startDate.
                if (showDateSelector) {
                    // DatePicker works with UTC midnight milliseconds. startDate is first reduced
                    // to its local date. Local midnight at +08:00 is 16:00 of the previous day in
                    // UTC, so converting the raw instant would select the wrong day, while going
                    // through toLocalDate keeps the same day number.
                    val datePickerState = rememberDatePickerState(
                        initialSelectedDateMillis = pieChartUiState.startDate.toLocalDate().atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(),
                    )
                    // Dismissing, for example with back or an outside tap, only closes the dialog
                    // and leaves the selected date unchanged.
                    DatePickerDialog(
                        onDismissRequest = { showDateSelector = false },
                        confirmButton = {
                            TextButton(
                                onClick = {
                                    showDateSelector = false
                                    datePickerState.selectedDateMillis?.let { millis ->
                                        val date = Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC)
                                            .toLocalDate().atStartOfDay(ZoneId.systemDefault())
                                        // Confirming with no date picked only closes the dialog.
                                        // Otherwise the picked day is placed at its start in the
                                        // system time zone and sent to whichever view is active.
                                        when (screenType) {
                                            ScreenType.PieChart -> onPieChartSelectDateChanged(date)
                                            ScreenType.Calendar -> onCalendarSelectDateChanged(date)
                                        }
                                    }
                                },
                            ) {
                                // The button label uses the framework's OK string rather than an
                                // app resource.
                                Text(text = stringResource(android.R.string.ok))
                            }
                        },
                    ) {
                        // The dialog has a confirm button only, so closing without a change goes
                        // through onDismissRequest.
                        DatePicker(state = datePickerState)
                    }
                }
            }
            // slideInVertically { -it } starts the banner one full height above its final
            // position, so it drops in from the top edge and slides back up on exit.
            AnimatedVisibility(
                visible = showBookkeepStreakEncourageSnackbar,
                enter = slideInVertically { -it },
                exit = slideOutVertically { -it },
                label = "AnimatedBookkeepStreakEncourageSnackbar",
                // Tapping the notice opens the streak screen. The slot is called, not passed: as a class
                // it lacks the compiled form of a composable lambda that AnimatedVisibility invokes.
                content = { StreakBannerSlot(context, LocalIntentRouter.current, SMoneyTheme.typography, bookkeepStreakEncourageMessage).invoke(this) },
            )
        }
    }
}

/**
 * Shows one of the two home views in a pager. Report callbacks read pieChartUiState.startDate at
 * the moment of the tap, and VIP-only actions are redirected to the VIP screen with a source
 * string. Item deletion is launched in this composition's scope, and the Boolean it returns is not
 * used here.
 */
@Composable
fun BaseHomeContent(
    pieChartUiState: HomePieChartUiState,
    calendarUiState: HomeCalendarUiState,
    language: LanguageValue,
    startDayOfWeek: Int,
    isAmountVisible: Boolean,
    isBudgetVisible: Boolean,
    isVip: Boolean,
    isLifetimeVip: Boolean,
    lifetimeVipLimitedOfferLeftTime: Duration,
    pagerState: PagerState,
    introShowCaseState: IntroShowCaseState,
    lazyListState: LazyListState,
    calendarViewFactory: (
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean,
        firstDayOfWeek: Int,
    ) -> Pair<ViewBinding, CalendarView>,
    intentToVipScreen: (String) -> Unit,
    onExpenseTextAreaClick: (date: ZonedDateTime) -> Unit,
    onIncomeTextAreaClick: (date: ZonedDateTime) -> Unit,
    onBalanceTextAreaClick: (date: ZonedDateTime) -> Unit,
    onChartExpenseClick: (date: ZonedDateTime) -> Unit,
    onChartIncomeClick: (date: ZonedDateTime) -> Unit,
    onCalendarSelectDateChanged: (date: ZonedDateTime) -> Unit,
    onItemClick: (item: HomeItemResource) -> Unit,
    onItemDelete: suspend (item: HomeItemResource) -> Boolean,
    onAmountVisibilityChanged: (Boolean) -> Unit,
    onBudgetChanged: (budget: Budget) -> Unit,
    modifier: Modifier = Modifier,
) {
    val analyticsHelper = LocalAnalyticsHelper.current
    // rememberCoroutineScope is cancelled when this content leaves composition, and any delete
    // launched from it is cancelled too.
    val coroutineScope = rememberCoroutineScope()
    // Local to this content. Only the pie-chart budget action sets it to true, and every dialog
    // outcome sets it back to false.
    var showBudgetEditDialog by remember { mutableStateOf(false) }

    // With user scrolling disabled, pages change only through the pagerState that HomeScreen
    // scrolls when screenType changes.
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        userScrollEnabled = false,
    ) { page ->
        when (page) {
            // Pages are matched against ScreenType page values. Any other index falls to the empty
            // branch and draws nothing.
            ScreenType.PieChart.page -> {
                // The arguments are positional, so the order of the lambdas must match
                // HomePieChartContent's parameter list.
                HomePieChartContent(
                    pieChartUiState,
                    language,
                    isAmountVisible,
                    isBudgetVisible,
                    isVip,
                    isLifetimeVip,
                    lifetimeVipLimitedOfferLeftTime,
                    introShowCaseState,
                    lazyListState,
                    { onExpenseTextAreaClick(pieChartUiState.startDate) },
                    { onIncomeTextAreaClick(pieChartUiState.startDate) },
                    { onBalanceTextAreaClick(pieChartUiState.startDate) },
                    { onChartExpenseClick(pieChartUiState.startDate) },
                    { onChartIncomeClick(pieChartUiState.startDate) },
                    onItemClick,
                    { item: HomeItemResource ->
                        coroutineScope.launch { onItemDelete(item) }
                    },
                    { isVisible: Boolean ->
                        // Hiding amounts is a VIP feature
                        if (isVip) {
                            // For VIP users, the change is logged first and then forwarded.
                            // HomeRoute stores it as the inverse hide-amount preference.
                            analyticsHelper.logAmountVisibilityChanged()
                            onAmountVisibilityChanged(isVisible)
                        } else {
                            // Non-VIP users are sent to the VIP screen with source
                            // "home_balance_hide", and amount visibility stays as it is.
                            intentToVipScreen("home_balance_hide")
                        }
                    },
                    {
                        // Opening the budget editor is VIP-only. Other users go to the VIP screen
                        // with source "budget".
                        if (isVip) {
                            showBudgetEditDialog = true
                        } else {
                            intentToVipScreen("budget")
                        }
                    },
                )
            }

            // The calendar page uses the same fire-and-forget delete wrapper as the pie-chart
            // page.
            ScreenType.Calendar.page -> {
                HomeCalendarContent(
                    calendarViewFactory,
                    calendarUiState,
                    startDayOfWeek,
                    onCalendarSelectDateChanged,
                    onItemClick,
                    { item: HomeItemResource ->
                        coroutineScope.launch { onItemDelete(item) }
                    },
                )
            }

            else -> {}
        }
    }

    // The dialog is seeded with the budget amount rounded to an Int, so 1234.5 shows as 1235,
    // along with the current inherit flag. The first and third lambdas only close the dialog.
    if (showBudgetEditDialog) {
        BudgetEditDialog(
            pieChartUiState.budget.amount.roundToInt(),
            pieChartUiState.budget.isInherit,
            { showBudgetEditDialog = false },
            { amount: Int, isInherit: Boolean ->
                showBudgetEditDialog = false
                // The edit is logged before the new budget is handed on.
                analyticsHelper.logBudgetEdited()
                // copy keeps every other Budget field and replaces only the amount, converted back
                // to Double, and the inherit flag.
                onBudgetChanged(pieChartUiState.budget.copy(amount = amount.toDouble(), isInherit = isInherit))
            },
            { showBudgetEditDialog = false },
        )
    }
}

/**
 * Draws the top bar. It only reports taps through callbacks, except for the bell, which starts the
 * notification center itself.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun HomeTopBar(
    screenType: ScreenType,
    isDateSelectorExpanded: Boolean,
    selectedDate: ZonedDateTime,
    isYearAmountInterval: Boolean,
    isIntroShowing: Boolean,
    hasUnreadNotification: Boolean,
    language: LanguageValue,
    introShowCaseState: IntroShowCaseState,
    openNavigationDrawerRequest: () -> Unit,
    onScreenTypeToggled: (ScreenType) -> Unit,
    onPieChartAmountIntervalChanged: (Boolean) -> Unit,
    onHomeIntroRequest: () -> Unit,
    onDateSelectorExpandedChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    val analyticsHelper = LocalAnalyticsHelper.current
    val context = LocalContext.current
    val intentRouter = LocalIntentRouter.current

    // The arrow points at 90° when collapsed and at 270° when the date dialog is open. Opening
    // animates over 250 ms and closing over 200 ms.
    val selectorRotate by animateFloatAsState(
        targetValue = if (isDateSelectorExpanded) 270f else 90f,
        animationSpec = if (isDateSelectorExpanded)
            tween(durationMillis = 250, easing = FastOutSlowInEasing)
        else
            tween(durationMillis = 200, easing = FastOutSlowInEasing),
        visibilityThreshold = 0f,
        label = "selectorRotate",
    )

    // Used as an expression, this when must cover every LanguageValue, so adding a language needs
    // a new branch here. English shows the month abbreviation and then the year. Both Chinese
    // variants show the year and year suffix followed by an unpadded month number and month
    // suffix, for example 3 rather than 03.
    val dateYearMonthText = when (language) {
        LanguageValue.English ->
            "${stringResource(selectedDate.monthValue.asMonthValue().abbreviationResId)} ${selectedDate.year}"

        LanguageValue.TraditionalChinese,
        LanguageValue.SimplifiedChinese ->
            "${selectedDate.year}${stringResource(SMoneyStrings.year)}" +
                "${selectedDate.monthValue}${stringResource(SMoneyStrings.month)}"
    }

    // The title Row has no ripple because indication is null. Each tap sends the negation of the
    // current expanded flag.
    CenterAlignedTopAppBar(
        title = {
            Row(
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onDateSelectorExpandedChanged(!isDateSelectorExpanded) },
                ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = dateYearMonthText,
                    color = SMoneyTheme.colors.onSurface,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.W800,
                )
                // Rotation is applied in graphicsLayer, so animating it redraws the arrow without
                // changing its layout size.
                Icon(
                    painter = painterResource(SMoneyIcons.triangleDropRight),
                    contentDescription = null,
                    modifier = Modifier
                        .graphicsLayer { rotationZ = selectorRotate }
                        .size(24.dp),
                    tint = SMoneyTheme.colors.onSurface,
                )
            }
        },
        modifier = modifier
            .heightIn(max = AppBarHeight)
            .shadow(elevation = 4.dp),
        navigationIcon = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Only forwards the tap. Opening the drawer is up to the caller.
                IconButton(onClick = openNavigationDrawerRequest) {
                    Icon(imageVector = Icons.Default.Menu, contentDescription = null)
                }
                // The ripple override covers only the interval toggle and the tour button, not the
                // menu button or the actions.
                CompositionLocalProvider(LocalRippleConfiguration provides onSurfaceRippleConfiguration) {
                    // Shown only in the pie-chart view. checked means year interval, and
                    // onCheckedChange passes the new checked value, which HomeRoute turns into
                    // isMonthInterval = !value.
                    if (screenType == ScreenType.PieChart) {
                        IconToggleButton(
                            checked = isYearAmountInterval,
                            onCheckedChange = onPieChartAmountIntervalChanged,
                        ) {
                            Icon(imageVector = Icons.Default.Refresh, contentDescription = null)
                        }
                    }
                    // The target index is reset to 0 before the tour is requested, so a replayed
                    // tour starts at the first target.
                    IconButton(
                        onClick = {
                            introShowCaseState.currentTargetIndex = 0
                            onHomeIntroRequest()
                        },
                        enabled = !isIntroShowing,
                    ) {
                        Icon(imageVector = Icons.Default.Info, contentDescription = null)
                    }
                }
            }
        },
        actions = {
            IconButton(
                onClick = {
                    analyticsHelper.logBellIconClicked()
                    context.startActivity(intentRouter.createNotificationCenterIntent())
                },
                modifier = Modifier.offset(x = 12.dp),
            ) {
                // The bell logs its click and then starts the notification center intent. The 12dp
                // offset moves it toward the trailing edge, and the badge dot appears only while
                // there is an unread notification.
                BadgedBox(
                    badge = {
                        if (hasUnreadNotification) {
                            Badge()
                        }
                    },
                ) {
                    Icon(imageVector = Icons.Default.Notifications, contentDescription = null)
                }
            }
            IconButton(
                onClick = {
                    when (screenType) {
                        // Each tap requests the other screen type. HomeRoute forwards it as
                        // OnScreenTypeToggled, and the new screenType then scrolls the pager.
                        ScreenType.PieChart -> onScreenTypeToggled(ScreenType.Calendar)
                        ScreenType.Calendar -> onScreenTypeToggled(ScreenType.PieChart)
                    }
                },
            ) {
                Icon(
                    imageVector = when (screenType) {
                        // The icon shows the destination rather than the current view: the
                        // calendar icon in the pie-chart view and the home icon in the calendar
                        // view.
                        ScreenType.PieChart -> Icons.Default.DateRange
                        ScreenType.Calendar -> Icons.Default.Home
                    },
                    contentDescription = null,
                )
            }
        },
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = SMoneyTheme.colors.surface,
            actionIconContentColor = SMoneyTheme.colors.onSurface,
        ),
    )
}
