package com.zentetec.smoney_android.report

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import com.zentetec.smoney.core.common.variables.CategorySecondaryValue
import com.zentetec.smoney.core.common.variables.SettingValue
import com.zentetec.smoney.core.data.repository.ApiRepository
import com.zentetec.smoney.core.data.repository.BookkeepRepository
import com.zentetec.smoney.core.data.repository.SettingRepository
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import com.zentetec.smoney.core.domain.InitializeDatabaseUseCase
import com.zentetec.smoney.core.model.LoginType
import com.zentetec.smoney.core.model.User
import com.zentetec.smoney.core.model.database.Bookkeep
import com.zentetec.smoney.core.model.network.SharedLedgerAcceptErrorType
import com.zentetec.smoney.core.navigation.DeepLinkHandler
import com.zentetec.smoney.feature.report.AmountType
import com.zentetec.smoney.feature.report.RangeType
import com.zentetec.smoney.feature.report.ReportBarChartUIState
import com.zentetec.smoney.feature.report.ReportDateInfo
import com.zentetec.smoney.feature.report.ReportDetailBottomSheetUIState
import com.zentetec.smoney.feature.report.ReportLineChartUIState
import com.zentetec.smoney.feature.report.ReportPieChartUIState
import com.zentetec.smoney.feature.report.ReportUiAction
import com.zentetec.smoney.feature.report.ReportViewModel
import com.zentetec.smoney_android.Latest
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.endTestApplication
import com.zentetec.smoney_android.koin
import com.zentetec.smoney_android.navigation.AppLinkTypeParser
import com.zentetec.smoney_android.ui.main.MainViewModel
import com.zentetec.smoney_android.ui.report.ReportActivity
import com.zentetec.smoney_android.ui.sharedLedger.inviteMember.InviteMemberActivity
import com.zentetec.smoney_android.ui.sharedLedger.inviteMember.InviteMemberViewModel
import com.zentetec.smoney_android.ui.sharedLedger.main.LoadDataState
import com.zentetec.smoney_android.ui.sharedLedger.main.SharedLedgerMainActivity
import com.zentetec.smoney_android.ui.sharedLedger.main.SharedLedgerMainPieChartUIResource
import com.zentetec.smoney_android.ui.sharedLedger.main.SharedLedgerMainUiAction
import com.zentetec.smoney_android.ui.sharedLedger.main.SharedLedgerMainViewModel
import com.zentetec.smoney_android.ui.sharedLedger.report.AmountType as SharedAmountType
import com.zentetec.smoney_android.ui.sharedLedger.report.RangeType as SharedRangeType
import com.zentetec.smoney_android.ui.sharedLedger.report.SharedLedgerReportActivity
import com.zentetec.smoney_android.ui.sharedLedger.report.SharedLedgerReportPieChartUIResource
import com.zentetec.smoney_android.ui.sharedLedger.report.SharedLedgerReportUiAction
import com.zentetec.smoney_android.ui.sharedLedger.report.SharedLedgerReportViewModel
import com.zentetec.smoney_android.waitFor
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/** Reports, the shared ledger and its report, fed by entries added here. */
@RunWith(RobolectricTestRunner::class)
class ReportJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val zone = ZoneId.systemDefault()
    private val now = ZonedDateTime.now(zone)

    private fun add(type: BookkeepTypeValue, category: CategorySecondaryValue, amount: Double, at: Long = now.toEpochSecond()) = runBlocking {
        koin<BookkeepRepository>().insert(Bookkeep(type = type.type, primaryCateId = category.primaryCategory.id,
            secondaryCateId = category.id, amount = amount, bookDate = at, updateTime = at, createTime = at)).getOrThrow()
    }

    /** Expenses: lunch 100 and dinner 200 (food), traffic 100; income: salary 500; all booked now. */
    private fun book() {
        add(BookkeepTypeValue.EXPENSE, CategorySecondaryValue.Lunch, 100.0)
        add(BookkeepTypeValue.EXPENSE, CategorySecondaryValue.Dinner, 200.0)
        add(BookkeepTypeValue.EXPENSE, CategorySecondaryValue.Traffic, 100.0)
        add(BookkeepTypeValue.INCOME, CategorySecondaryValue.Salary, 500.0)
    }

    /** Signs in with a Google ID token (a JWT naming the e-mail) and waits until the app reads the stored user. */
    private fun login(email: String): User {
        val idToken = "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString("{\"email\":\"$email\"}".toByteArray()) + ".sig"
        val user = runBlocking {
            val auth = koin<ApiRepository>().moneyAuthorization("166", idToken, null).getOrThrow()!!
            User(email = email, loginType = LoginType.GOOGLE, moneyToken = auth.id, moneyUserId = auth.userId.toString())
                .also { koin<UserDataRepository>().update(it) }
        }
        waitFor { koin<UserDataRepository>().currentUserData.moneyToken == user.moneyToken }
        return user
    }

    @Before
    fun seed() = runBlocking { koin<InitializeDatabaseUseCase>().execute().getOrThrow() }

    /** Each test's application starts WorkManager anew (MyApplication's Koin does it, once a process on a device). */
    @After
    fun tearDown() {
        endTestApplication()
    }

    // The report opens from the drawer's intent; pie, bar, balance line and detail sheet sum the entries.
    @Test
    fun report() {
        book()
        val activity = Robolectric.buildActivity(ReportActivity::class.java, ReportActivity.createIntent(app)).setup().get()
        val model = ViewModelProvider(activity)[ReportViewModel::class.java]
        val pie = Latest(model.pieChartUIStateFlow)
        val bar = Latest(model.barChartUIStateFlow)
        val line = Latest(model.lineChartUIState)
        val detail = Latest(model.detailBottomSheetUIStateFlow)
        waitFor { pie.value is ReportPieChartUIState.Shown && bar.value is ReportBarChartUIState.Shown }
        val shownPie = pie.value as ReportPieChartUIState.Shown
        assertEquals(400.0, shownPie.totalAmount, 0.001)
        assertEquals(listOf(0.5, 0.25, 0.25), shownPie.data.map { it.percent })
        val keys = (bar.value as ReportBarChartUIState.Shown).data.keys.toList()
        assertEquals(listOf(300.0 to 0.75, 100.0 to 0.25), keys.map { it.amount to it.percent })

        val food = keys.first()
        val info = shownPie.dateInfo
        model.accept(ReportUiAction.OnCategoryPrimaryItemSelected(food.categoryPrimaryId, food.categoryPrimaryName, food.colorResName, info.startDate, info.endDate, food.amount))
        waitFor { detail.value is ReportDetailBottomSheetUIState.Shown }
        val day = (detail.value as ReportDetailBottomSheetUIState.Shown).data.entries.single()
        assertEquals(-300.0, day.key.second, 0.001)
        assertEquals(setOf(1 / 3.0, 2 / 3.0), day.value.map { it.percent }.toSet())

        model.accept(ReportUiAction.OnAmountTypeChanged(AmountType.Balance, BookkeepTypeValue.EXPENSE))
        waitFor { (line.value as? ReportLineChartUIState.Shown)?.amountType == AmountType.Balance }
        assertEquals(100.0, (line.value as ReportLineChartUIState.Shown).data.sumOf { it.balance }, 0.001)
    }

    // Date ranges: month, six months, year and custom ranges end exclusively; navigation moves by the range.
    @Test
    fun dateRanges() {
        val model = ReportViewModel(koin(), koin())
        val day = ZonedDateTime.of(2024, 3, 15, 10, 0, 0, 0, zone)
        fun at(y: Int, m: Int, d: Int) = ZonedDateTime.of(y, m, d, 0, 0, 0, 0, zone)
        fun ReportDateInfo.range() = startDate to endDate
        assertEquals(at(2024, 3, 1) to at(2024, 4, 1), model.getInitialBookkeepDateInfo(RangeType.Month, day).range())
        assertEquals(at(2023, 10, 1) to at(2024, 4, 1), model.getInitialBookkeepDateInfo(RangeType.SixMonth, day).range())
        assertEquals(at(2024, 1, 1) to at(2025, 1, 1), model.getInitialBookkeepDateInfo(RangeType.Year, day).range())
        assertEquals(at(2024, 3, 2) to at(2024, 3, 9), model.getInitialBookkeepDateInfo(RangeType.Custom, day, at(2024, 3, 2), at(2024, 3, 9)).range())

        val pie = Latest(model.pieChartUIStateFlow)
        model.accept(ReportUiAction.LoadDate(day))
        model.accept(ReportUiAction.OnAmountTypeChanged(AmountType.Expense, BookkeepTypeValue.EXPENSE))
        fun shown() = (pie.value as? ReportPieChartUIState.Shown)?.dateInfo
        waitFor { shown()?.selectDate == day }
        model.accept(ReportUiAction.OnDateRangeChanged(true, shown()!!))
        waitFor { shown()?.range() == at(2024, 2, 1) to at(2024, 3, 1) }
        model.accept(ReportUiAction.OnRangeTypeChanged(RangeType.Custom, at(2024, 3, 2), at(2024, 3, 9), shown()!!))
        waitFor { shown()?.type == RangeType.Custom }
        model.accept(ReportUiAction.OnDateRangeChanged(false, shown()!!))
        waitFor { shown()?.range() == at(2024, 3, 9) to at(2024, 3, 16) }
    }

    // Months that end on the last day (start day setting 28): stepping through February into March
    // ends each month on its own last day.
    @Test
    fun lastDayMonthRanges() {
        runBlocking { koin<PrefsRepository>().updateStartDayOfMonth(28).getOrThrow() }
        waitFor { koin<PrefsRepository>().prefsFlow.value.startDayOfMonth == 28 }
        val model = ReportViewModel(koin(), koin())
        fun at(m: Int, d: Int) = ZonedDateTime.of(2024, m, d, 0, 0, 0, 0, zone)
        val pie = Latest(model.pieChartUIStateFlow)
        fun shown() = (pie.value as? ReportPieChartUIState.Shown)?.dateInfo
        model.accept(ReportUiAction.LoadDate(at(1, 31)))
        model.accept(ReportUiAction.OnAmountTypeChanged(AmountType.Expense, BookkeepTypeValue.EXPENSE))
        waitFor { shown()?.let { it.startDate to it.endDate } == at(1, 31) to at(2, 29) }
        for (end in listOf(at(3, 31), at(4, 30))) {
            model.accept(ReportUiAction.OnDateRangeChanged(false, shown()!!))
            waitFor { shown()?.endDate == end }
        }
        model.accept(ReportUiAction.OnDateRangeChanged(true, shown()!!))
        waitFor { shown()?.let { it.startDate to it.endDate } == at(2, 29) to at(3, 31) }
    }

    // Six-month ranges: previous moves the report's and the shared report's window by six months.
    @Test
    fun sixMonthSteps() {
        val day = ZonedDateTime.of(2024, 3, 15, 10, 0, 0, 0, zone)
        val before = LocalDate.of(2023, 4, 1) to LocalDate.of(2023, 10, 1)
        val model = ReportViewModel(koin(), koin())
        val pie = Latest(model.pieChartUIStateFlow)
        model.accept(ReportUiAction.LoadDate(day))
        model.accept(ReportUiAction.OnAmountTypeChanged(AmountType.Expense, BookkeepTypeValue.EXPENSE))
        fun shown() = (pie.value as? ReportPieChartUIState.Shown)?.dateInfo
        waitFor { shown()?.selectDate == day }
        model.accept(ReportUiAction.OnRangeTypeChanged(RangeType.SixMonth, null, null, shown()!!))
        waitFor { shown()?.type == RangeType.SixMonth }
        val sixMonths = shown()!!
        model.accept(ReportUiAction.OnDateRangeChanged(true, sixMonths))
        waitFor { shown() != sixMonths }
        assertEquals(before, shown()!!.let { it.startDate.toLocalDate() to it.endDate.toLocalDate() })

        val shared = SharedLedgerReportViewModel(koin(), koin(), koin(), koin(), koin())
        val sharedPie = Latest(shared.pieChartUIResourceFlow)
        shared.accept(SharedLedgerReportUiAction.LoadDate(day, SharedRangeType.SixMonth))
        shared.accept(SharedLedgerReportUiAction.OnAmountTypeChanged(SharedAmountType.Expense, BookkeepTypeValue.EXPENSE))
        waitFor { sharedPie.value?.dateInfo?.type == SharedRangeType.SixMonth }
        val sharedSixMonths = sharedPie.value!!.dateInfo
        shared.accept(SharedLedgerReportUiAction.OnDateRangeChanged(true, sharedSixMonths))
        waitFor { sharedPie.value?.dateInfo != sharedSixMonths }
        assertEquals(before, sharedPie.value!!.dateInfo.let { it.startDate.toLocalDate() to it.endDate.toLocalDate() })
    }

    // Grouping by date: the balance line has a point a day over a month and a point a month over a
    // year; a day's detail sums its income less its expenses.
    @Test
    fun reportGroupsByDate() {
        fun at(m: Int, d: Int) = ZonedDateTime.of(2024, m, d, 12, 0, 0, 0, zone)
        add(BookkeepTypeValue.EXPENSE, CategorySecondaryValue.Lunch, 100.0, at(3, 5).toEpochSecond())
        add(BookkeepTypeValue.EXPENSE, CategorySecondaryValue.Traffic, 50.0, at(3, 20).toEpochSecond())
        add(BookkeepTypeValue.INCOME, CategorySecondaryValue.Salary, 200.0, at(3, 20).toEpochSecond())
        add(BookkeepTypeValue.INCOME, CategorySecondaryValue.Salary, 30.0, at(5, 10).toEpochSecond())
        val model = ReportViewModel(koin(), koin())
        val line = Latest(model.lineChartUIState)
        val detail = Latest(model.detailBottomSheetUIStateFlow)
        fun shown() = line.value as? ReportLineChartUIState.Shown
        model.accept(ReportUiAction.OnAmountTypeChanged(AmountType.Balance, BookkeepTypeValue.EXPENSE))
        waitFor { shown() != null }
        model.accept(ReportUiAction.LoadDate(at(3, 15)))
        waitFor { shown()?.data?.map { it.time.toLocalDate() to it.balance } == listOf(LocalDate.of(2024, 3, 20) to 150.0, LocalDate.of(2024, 3, 5) to -100.0) }
        model.accept(ReportUiAction.OnRangeTypeChanged(RangeType.Year, null, null, shown()!!.dateInfo))
        waitFor { shown()?.data?.map { YearMonth.from(it.time) to it.balance } == listOf(YearMonth.of(2024, 5) to 30.0, YearMonth.of(2024, 3) to 50.0) }
        val day = at(3, 20).truncatedTo(java.time.temporal.ChronoUnit.DAYS)
        model.accept(ReportUiAction.OnDateItemSelected("20", day, day.plusDays(1)))
        waitFor { detail.value is ReportDetailBottomSheetUIState.Shown }
        val groups = (detail.value as ReportDetailBottomSheetUIState.Shown).data
        assertEquals(listOf(day to 150.0), groups.keys.toList())
        assertEquals(listOf(200.0, 50.0), groups.values.single().map { it.amount }.sortedDescending())
    }

    // An owner invites, a member accepts in the app (a used or unknown code is refused), the in-app
    // link opens the owner's shared book with both members, and the owner removes the member.
    @Test
    fun sharedLedger() {
        val member = login("member@mail.example")
        assertTrue(runBlocking { koin<ApiRepository>().uploadDb() }.isSuccess)
        val owner = login("owner@mail.example")
        book()
        assertTrue(runBlocking { koin<ApiRepository>().uploadDb() }.isSuccess)
        assertFalse(Robolectric.buildActivity(InviteMemberActivity::class.java, InviteMemberActivity.createIntent(app, true)).setup().get().isFinishing)
        val invite = runBlocking { InviteMemberViewModel(koin(), koin()).getSharedLedgerInvite().getOrThrow() }
        val code = invite.data.url.substringAfter("code=")
        login(member.email)
        val main = koin<MainViewModel>()
        val accepted = runBlocking { main.acceptSharedLedgerMember(code).getOrThrow() }
        assertEquals(200 to owner.email, accepted.statusCode to accepted.inviterEmail)
        assertEquals(SharedLedgerAcceptErrorType.AlreadyShared, runBlocking { main.acceptSharedLedgerMember(code).getOrThrow() }.errorType)
        assertEquals(SharedLedgerAcceptErrorType.UnavailableCode, runBlocking { main.acceptSharedLedgerMember("nocode").getOrThrow() }.errorType)
        login(owner.email)
        while (shadowOf(app).nextStartedActivity != null) continue
        CoroutineScope(Dispatchers.Main).launch { koin<DeepLinkHandler>().handleDeepLink("${AppLinkTypeParser.HOST_URL}/?LinkType=sharebook") }
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val opened = shadowOf(app).nextStartedActivity
        val members = runBlocking { koin<ApiRepository>().getSharedLedgerMembers(owner.moneyToken).getOrThrow() }.data
        assertEquals(listOf(owner.email, member.email), members.map { it.email })

        // A device whose settings hold no dark-mode row still loads the shared book.
        runBlocking { koin<SettingRepository>().delete(SettingValue.DarkMode.key) }
        // The screen's model first: a second one loading at the same time would write the same download file.
        val model = SharedLedgerMainViewModel(koin(), koin(), koin(), koin(), koin())
        val pie = Latest(model.pieChartUIResourceFlow)
        val count = Latest(model.memberCountFlow)
        model.accept(SharedLedgerMainUiAction.LoadMembers(members.map { it.avatar }, members.map { it.email }, members.map { it.userId }))
        waitFor { pie.value?.loadDataState == LoadDataState.Success }
        val shown = pie.value as SharedLedgerMainPieChartUIResource
        assertEquals(400.0, shown.expense, 0.001)
        assertEquals(500.0, shown.income, 0.001)
        assertEquals(2, count.value)
        assertEquals(SharedLedgerMainActivity::class.java.name, opened.component?.className)
        val activity = Robolectric.buildActivity(SharedLedgerMainActivity::class.java, opened).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)

        assertTrue(runBlocking { model.removeSharedLedgerMember(member.moneyUserId).getOrThrow() })
        model.accept(SharedLedgerMainUiAction.OnMemberRemoved(member.moneyUserId))
        waitFor { count.value == 1 }
        assertTrue(runBlocking { koin<ApiRepository>().getSharedLedgerMembers(owner.moneyToken).getOrThrow() }.data.isEmpty())
        // The removed member's invite screen tells them that they were removed.
        login(member.email)
        val invites = Robolectric.buildActivity(InviteMemberActivity::class.java, InviteMemberActivity.createIntent(app)).setup().get()
        fun notice() = invites.supportFragmentManager.findFragmentByTag("SMoneyOneOptionDialog")?.arguments?.getString("content")
        waitFor { notice() != null }
        assertEquals(app.getString(R.string.sharedLedger_invite_removedMsg, member.email), notice())
    }

    // The shared-ledger report sums the shared book's expenses by category.
    @Test
    fun sharedLedgerReport() {
        val member = login("reader@mail.example")
        assertTrue(runBlocking { koin<ApiRepository>().uploadDb() }.isSuccess)
        val owner = login("writer@mail.example")
        book()
        assertTrue(runBlocking { koin<ApiRepository>().uploadDb() }.isSuccess)
        val code = runBlocking { koin<ApiRepository>().inviteSharedLedgerMember(owner.moneyToken).getOrThrow() }.data.code
        runBlocking { koin<ApiRepository>().acceptSharedLedgerInviteRequest(member.moneyToken, code).getOrThrow() }
        val main = SharedLedgerMainViewModel(koin(), koin(), koin(), koin(), koin())
        val loaded = Latest(main.pieChartUIResourceFlow)
        waitFor { loaded.value?.loadDataState == LoadDataState.Success }

        val ids = listOf(owner.moneyUserId, member.moneyUserId)
        val activity = Robolectric.buildActivity(SharedLedgerReportActivity::class.java,
            SharedLedgerReportActivity.createIntent(app, arrayListOf("", ""), arrayListOf(owner.email, member.email), ArrayList(ids))).setup().get()
        assertFalse(activity.isFinishing)
        val model = SharedLedgerReportViewModel(koin(), koin(), koin(), koin(), koin())
        val pie = Latest(model.pieChartUIResourceFlow)
        model.accept(SharedLedgerReportUiAction.LoadMembers(listOf("", ""), listOf(owner.email, member.email), ids))
        model.accept(SharedLedgerReportUiAction.LoadDate(now, SharedRangeType.Month))
        model.accept(SharedLedgerReportUiAction.OnAmountTypeChanged(SharedAmountType.Expense, BookkeepTypeValue.EXPENSE))
        waitFor { pie.value != null }
        val shown = pie.value as SharedLedgerReportPieChartUIResource
        assertEquals(400.0, shown.totalAmount, 0.001)
        assertEquals(listOf(0.5, 0.25, 0.25), shown.data.map { it.percent })
    }

    companion object {
        @BeforeClass @JvmStatic
        fun server() { System.setProperty("smoney.server", "http://127.0.0.1:" + StubServer.start(0)) }

        @AfterClass @JvmStatic
        fun stop() = StubServer.stop()
    }
}
