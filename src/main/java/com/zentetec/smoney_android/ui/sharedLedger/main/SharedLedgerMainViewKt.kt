/*
 * Renders the shared-ledger main screen. It has a top bar, a pager the user cannot swipe that
 * moves between loading, pie-chart and calendar pages, a member-management bottom sheet wrapped
 * around that content, and a snackbar host. Data flows one way: members, pie-chart and calendar
 * resources and preferences are collected as Compose state. User input goes back out either as
 * SharedLedgerMainUiAction values passed to viewModel.accept, or as navigation calls on the action
 * object. Pages change only in code through pagerState.scrollToPage, first when pie-chart loading
 * leaves the Loading state and then from the switch buttons on each page.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBackIosNew
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.zentetec.smoney.core.common.ext.asLanguageValue
import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.designsystem.LocalAnalyticsHelper
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.ui.sharedLedger.components.MemberManagementBottomSheet
import com.zentetec.smoney_android.ui.sharedLedger.logMainViewTypeChanged
import com.zentetec.smoney_android.ui.sharedLedger.logMemberDeleted
import com.zentetec.smoney_android.ui.sharedLedger.logMemberManagementOpenedFrom
import com.zentetec.smoney_android.ui.sharedLedger.logMemberViewStateChanged
import com.zentetec.smoney_android.ui.sharedLedger.logReportScreenOpened
import com.zentetec.smoney_android.ui.sharedLedger.logReportScreenOpenedFromPieChartHoleClicked
import com.zentetec.smoney_android.ui.sharedLedger.logBalanceTypeChanged
import com.zentetec.smoney_android.ui.sharedLedger.main.components.LoadingView
import com.zentetec.smoney_android.ui.sharedLedger.main.components.MemberAvatarView
import com.zentetec.smoney_android.ui.sharedLedger.main.screen.CalendarScreen
import com.zentetec.smoney_android.ui.sharedLedger.main.screen.PieChartScreen

import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

import kotlinx.coroutines.launch

import org.koin.compose.koinInject

/**
 * Callers must supply viewModel and action; prefsRepository is resolved through Koin unless one is
 * passed in. The screen takes no other parameters, so all of its data comes from these three
 * objects.
 */
@Composable
fun SharedLedgerMainView(
    prefsRepository: PrefsRepository = koinInject(),
    viewModel: SharedLedgerMainViewModel,
    action: SharedLedgerMainViewAction
) {
    // Preferences supply the display language to both the pie-chart and calendar pages, and the
    // start day of the week to the calendar page. Each new value emitted by prefsFlow recomposes
    // the screen.
    val prefsData by prefsRepository.prefsFlow.collectAsState()

    // Scope tied to this composition, used to run suspend calls from plain click callbacks: sheet
    // show, page scrolls, member removal and snackbars. Jobs started here are cancelled when the
    // screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Every user action below logs through this helper, which is read from the composition local,
    // before or alongside its real effect.
    val analyticsHelper = LocalAnalyticsHelper.current

    // 멤버 정보 Flow 수집
    val members by viewModel.membersMapFlow.collectAsState()

    // 파이 차트에 필요한 정보 Flow 수집
    val pieChartUIResource by viewModel.pieChartUIResourceFlow.collectAsState()
    // Calendar state is kept apart from the pie-chart state. The calendar's selectDate is handed
    // to the report screen unchanged, while the pie-chart callbacks rebuild their date from the
    // current time.
    val calendarUIResource by viewModel.calendarUIResourceFlow.collectAsState()

    // bottom Sheet
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden
    )

    // The pager opens on the Loading page so no chart is shown before data arrives. Only the
    // LaunchedEffect below and the page-switch buttons move it, because user swiping is disabled.
    val pagerState = rememberPagerState(SharedLedgerPage.Loading.page)

    // Remembered so the same host instance is shared by the member-removal callback, which shows
    // messages, and the SnackbarHost at the bottom, which draws them.
    val snackBarHost = remember { SnackbarHostState() }
    // Resolved here during composition because stringResource is composable and cannot be called
    // inside the coroutine that reports a failed removal.
    val errorRemoveMsg = stringResource(id = R.string.error_sharedLedger_remove)

    // Keyed on loadDataState, so the effect restarts each time that value changes. Any value other
    // than Loading moves to the pie chart, whatever the outcome was. No code scrolls back to the
    // Loading page, so a later return to Loading only changes what the pie chart receives.
    LaunchedEffect(pieChartUIResource.loadDataState) {
        // Load 상태가 끝나면 PieChart 로 이동
        if (pieChartUIResource.loadDataState != LoadDataState.Loading) {
            // scrollToPage jumps straight to the page without animation. It also runs if the
            // calendar is showing when loadDataState changes to another non-Loading value.
            pagerState.scrollToPage(SharedLedgerPage.PieChart.page)
        }
    }

    // Outer Box stacks the bottom sheet and the snackbar host. The host is declared later, so it
    // is drawn above the sheet and its content.
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        // The visibility callback builds a map from user id to a visibility Boolean. The changed
        // member gets the new isVisible value and every other member keeps its current one. For
        // example, members {a: visible, b: hidden} with b switched on become {a: true, b: true}.
        // isChecked is only logged. Removal first asks the view model, in a coroutine, to remove
        // the member remotely, and only a confirmed result updates local state.
        MemberManagementBottomSheet(
            members = members.values.toList(),
            state = sheetState,
            onMemberVisibilityChanged = { userId, isVisible, isChecked ->

                analyticsHelper.logMemberViewStateChanged(isVisible, isChecked)

                val newMembers = members.mapValues { entry ->
                    if (entry.key == userId) isVisible else entry.value.isVisible
                }

                viewModel.accept(SharedLedgerMainUiAction.OnMemberVisibilityChanged(newMembers))
            },
            onRemoveMemberRequest = { userId ->
                coroutineScope.launch {
                    // 멤버 삭제 요청
                    viewModel.removeSharedLedgerMember(userId)
                        .onSuccess { isRemoved ->
                            if (isRemoved) {
                                // The deletion event is logged only when the request succeeded and
                                // reported that the member was actually removed.
                                analyticsHelper.logMemberDeleted()
                                // Local state is updated through OnMemberRemoved only after the
                                // remote removal is confirmed, so the member stays listed when
                                // removal fails.
                                viewModel.accept(
                                    SharedLedgerMainUiAction.OnMemberRemoved(userId)
                                )
                            } else {
                                // A successful call that returns false is treated the same as a
                                // failure and shows the same error message.
                                snackBarHost.showSnackbar(errorRemoveMsg)
                            }
                        }
                        .onFailure {
                            // An exception or failed Result ends here. The error is shown and
                            // member state is left as it was.
                            snackBarHost.showSnackbar(errorRemoveMsg)
                        }
                }
            }
        ) {
            // Fills the sheet's content area. The top bar comes first and the pager box below
            // takes all the remaining height through weight(1f).
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(SMoneyTheme.colors.background),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // TopBar
                TopAppBar(
                    modifier = Modifier.zIndex(1f),
                    backgroundColor = SMoneyTheme.colors.surface,
                ) {
                    // Overlays three children in the bar: the title centred, the back button at
                    // the start and the member avatars at the end.
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The title is centred across the whole bar width, not the space left
                        // between the button and the avatars, so it can overlap them on narrow
                        // screens.
                        Text(
                            modifier = Modifier.align(Alignment.Center),
                            text = stringResource(id = R.string.sharedLedger),
                            color = SMoneyTheme.colors.onSurface,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold
                        )

                        // The back button only calls action.onDismissRequest. Closing the screen
                        // is up to whatever implements the action.
                        IconButton(
                            modifier = Modifier.align(Alignment.CenterStart),
                            onClick = {
                                action.onDismissRequest()
                            },
                            content = {
                                Icon(
                                    modifier = Modifier.padding(top = 2.dp),
                                    imageVector = Icons.Rounded.ArrowBackIosNew,
                                    tint = SMoneyTheme.colors.onSurface,
                                    contentDescription = "start"
                                )
                            }
                        )

                        // 멤버 아바타 리스트 보기
                        MemberAvatarView(
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .padding(end = 16.dp),
                            members = members.values.toList(),
                            onClick = {
                                coroutineScope.launch {
                                    // 멤버 관리 보기 Log
                                    analyticsHelper.logMemberManagementOpenedFrom(screen = "home")

                                    // The open is logged with screen "home" before the sheet
                                    // animates in. show() suspends until the animation ends, which
                                    // is why it runs in the scope.
                                    sheetState.show()
                                }
                            }
                        )
                    }
                }

                // ViewPage
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    contentAlignment = Alignment.TopStart
                ) {

                    /***
                     * 공유 가계부 메인 보기
                     */

                    HorizontalPager(
                        count = 4,
                        state = pagerState,
                        userScrollEnabled = false
                    ) { page ->
                        when (page) {
                            // The LoadingView is always part of this page. The spinner beneath it
                            // is added only while pie-chart loading is still in progress.
                            SharedLedgerPage.Loading.page -> {
                                // 로딩 보기
                                Box(
                                    modifier = Modifier.fillMaxSize()
                                ) {
                                    Column(
                                        modifier = Modifier.align(Alignment.Center),
                                        verticalArrangement = Arrangement.spacedBy(8.dp),
                                        horizontalAlignment = Alignment.CenterHorizontally
                                    ) {
                                        LoadingView()

                                        // This checks the same loadDataState the LaunchedEffect
                                        // watches, so the spinner and the automatic move to the
                                        // pie chart change together.
                                        if (pieChartUIResource.loadDataState == LoadDataState.Loading) {
                                            CircularProgressIndicator(
                                                color = SMoneyTheme.colors.expense
                                            )
                                        }
                                    }
                                }
                            }

                            // Every report callback builds its date as ZonedDateTime.now() with
                            // the year and month replaced from selectDate. Day, time and zone come
                            // from now. java.time clamps an invalid day to the month's last day:
                            // on March 31 with April selected, withMonth(4) gives April 30. Chart
                            // slices and text labels open the same expense or income report,
                            // differing only in the isClickLabel flag that is logged. The balance
                            // area logs its own event. The monthly report button uses the
                            // two-argument intentToReportScreen, and the others pass "expense",
                            // "income" or "balance".
                            SharedLedgerPage.PieChart.page -> {
                                // 파이 차트 보기
                                PieChartScreen(
                                    Modifier.fillMaxSize(),
                                    resource = pieChartUIResource,
                                    membersData = members,
                                    language = prefsData.language.asLanguageValue(),
                                    intentToReportScreen = {
                                        // 월별 보고서 보기 버튼 클릭
                                        val localMembers = members
                                        val localCalendarDate = ZonedDateTime.now()
                                            .withYear(pieChartUIResource.selectDate.year)
                                            .withMonth(pieChartUIResource.selectDate.monthValue)
                                        action.intentToReportScreen(
                                            localMembers,
                                            localCalendarDate
                                        )
                                    },
                                    intentToCalendarScreen = {
                                        // 캘린더로 보기 버튼 클릭
                                        coroutineScope.launch {
                                            // 메인 보기 변경 Log
                                            analyticsHelper.logMainViewTypeChanged(isIntentToPieChart = false)
                                            // View 변경
                                            pagerState.scrollToPage(SharedLedgerPage.Calendar.page)
                                        }
                                    },
                                    onChangeIntervalRequest = { isMonthInterval ->
                                        // 금액 기간 변경 Log
                                        analyticsHelper.logBalanceTypeChanged(isMonthInterval = isMonthInterval)

                                        viewModel.accept(
                                            SharedLedgerMainUiAction
                                                .OnPieChartAmountIntervalChanged(isMonthInterval)
                                        )
                                    },
                                    onChartExpenseClick = {
                                        // 지출 보기 Log
                                        analyticsHelper.logReportScreenOpened(BookkeepTypeValue.EXPENSE, isClickLabel = false)

                                        // 소비 보고서 화면으로 이동
                                        val localMember = members
                                        val localDate = ZonedDateTime.now()
                                            .withYear(pieChartUIResource.selectDate.year)
                                            .withMonth(pieChartUIResource.selectDate.monthValue)
                                        action.intentToReportScreen(
                                            localMember,
                                            "expense",
                                            localDate
                                        )
                                    },
                                    onChartIncomeClick = {
                                        // 수입 보기 Log
                                        analyticsHelper.logReportScreenOpened(BookkeepTypeValue.INCOME, isClickLabel = false)

                                        // 수입 보고서 화면으로 이동
                                        val localMember = members
                                        val localDate = ZonedDateTime.now()
                                            .withYear(pieChartUIResource.selectDate.year)
                                            .withMonth(pieChartUIResource.selectDate.monthValue)
                                        action.intentToReportScreen(
                                            localMember,
                                            "income",
                                            localDate
                                        )
                                    },
                                    onBalanceTextAreaClick = {
                                        // 잔액 보고서 보기 Log
                                        analyticsHelper.logReportScreenOpenedFromPieChartHoleClicked()

                                        // 잔액 보고서 화면으로 이동
                                        val localMember = members
                                        val localDate = ZonedDateTime.now()
                                            .withYear(pieChartUIResource.selectDate.year)
                                            .withMonth(pieChartUIResource.selectDate.monthValue)
                                        action.intentToReportScreen(
                                            localMember,
                                            "balance",
                                            localDate
                                        )
                                    },
                                    onExpenseTextAreaClick = {
                                        // 소비 보기 Log
                                        analyticsHelper.logReportScreenOpened(BookkeepTypeValue.EXPENSE, isClickLabel = true)

                                        // 소비 보고서 화면으로 이동
                                        val localMember = members
                                        val localDate = ZonedDateTime.now()
                                            .withYear(pieChartUIResource.selectDate.year)
                                            .withMonth(pieChartUIResource.selectDate.monthValue)
                                        action.intentToReportScreen(
                                            localMember,
                                            "expense",
                                            localDate
                                        )
                                    },
                                    onIncomeTextAreaClick = {
                                        // 수입 보기 Log
                                        analyticsHelper.logReportScreenOpened(BookkeepTypeValue.INCOME, isClickLabel = true)

                                        // 수입 보고서 화면으로 이동
                                        val localMember = members
                                        val localDate = ZonedDateTime.now()
                                            .withYear(pieChartUIResource.selectDate.year)
                                            .withMonth(pieChartUIResource.selectDate.monthValue)
                                        action.intentToReportScreen(
                                            localMember,
                                            "income",
                                            localDate
                                        )
                                    },
                                    onSelectorDateChanged = { newDate ->
                                        viewModel.accept(
                                            SharedLedgerMainUiAction.OnPieChartSelectDateChanged(newDate)
                                        )
                                    }
                                )
                            }

                            // The calendar passes its own selectDate straight to the monthly
                            // report and adds weekStart from preferences. The Today button
                            // truncates the current time to midnight in the system zone, so 14:35
                            // on a day becomes 00:00 of that day. Dates picked here go out as
                            // OnCalendarSelectDateChanged, separate from the pie chart's
                            // OnPieChartSelectDateChanged action. Switching back to the chart logs
                            // isIntentToPieChart = true.
                            SharedLedgerPage.Calendar.page -> {
                                // 캘린더 보기
                                CalendarScreen(
                                    modifier = Modifier.fillMaxSize(),
                                    resource = calendarUIResource,
                                    membersData = members,
                                    weekStart = prefsData.startDayOfWeek,
                                    language = prefsData.language.asLanguageValue(),
                                    intentToReportScreen = {
                                        // 월별 보고서 보기 버튼 클릭
                                        val localMembers = members
                                        action.intentToReportScreen(
                                            localMembers,
                                            calendarUIResource.selectDate
                                        )
                                    },
                                    intentToPieChartScreen = {
                                        // 차트로 보기 버튼 클릭
                                        coroutineScope.launch {
                                            // 메인 보기 변경 Log
                                            analyticsHelper.logMainViewTypeChanged(isIntentToPieChart = true)
                                            // View 변경
                                            pagerState.scrollToPage(SharedLedgerPage.PieChart.page)
                                        }
                                    },
                                    onTodayButtonClick = {
                                        // 오늘 날짜 버튼 클릭
                                        val today = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)
                                        viewModel.accept(
                                            SharedLedgerMainUiAction.OnCalendarSelectDateChanged(
                                                today
                                            )
                                        )
                                    },
                                    onSelectorDateChanged = { newDate ->
                                        viewModel.accept(
                                            SharedLedgerMainUiAction.OnCalendarSelectDateChanged(
                                                newDate
                                            )
                                        )
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }

        // Aligned to the bottom centre of the outer Box. In this screen it shows only the
        // member-removal error messages sent through snackBarHost.
        SnackbarHost(
            modifier = Modifier
                .align(Alignment.BottomCenter),
            hostState = snackBarHost
        )
    }
}
