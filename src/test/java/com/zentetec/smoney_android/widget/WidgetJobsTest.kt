package com.zentetec.smoney_android.widget

import android.Manifest
import android.app.NotificationManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.zentetec.smoney.core.common.WidgetIntentRoute
import com.zentetec.smoney.core.common.WidgetType
import com.zentetec.smoney.core.common.variables.RegularFrequencyTypeValue
import com.zentetec.smoney.core.common.variables.SettingValue
import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import com.zentetec.smoney.core.data.monitor.VipStatusMonitor
import com.zentetec.smoney.core.data.repository.BookkeepRepository
import com.zentetec.smoney.core.data.repository.CategorySecondaryRepository
import com.zentetec.smoney.core.data.repository.RegularIncomeRepository
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.data.util.PinWidgetProvider
import com.zentetec.smoney.core.domain.InitializeDatabaseUseCase
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import com.zentetec.smoney.core.model.database.Bookkeep
import com.zentetec.smoney.core.model.database.RegularIncome
import com.zentetec.smoney.feature.widget.balance.BalanceWidget
import com.zentetec.smoney.feature.widget.balance.BalanceWidgetReceiver
import com.zentetec.smoney.feature.widget.balance.BalanceWidgetSettingActivity
import com.zentetec.smoney.feature.widget.balance.model.BalanceTimeRange
import com.zentetec.smoney.feature.widget.balance.model.BalanceWidgetData
import com.zentetec.smoney.feature.widget.quickacc.medium.MediumQuickAccWidgetReceiver
import com.zentetec.smoney.feature.widget.quickacc.small.SmallQuickAccWidgetReceiver
import com.zentetec.smoney_android.AddressedBroadcasts
import com.zentetec.smoney_android.LauncherAppWidgetManager
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.endTestApplication
import com.zentetec.smoney_android.placeWidget
import com.zentetec.smoney_android.koin
import com.zentetec.smoney_android.ui.main.MainActivity
import com.zentetec.smoney_android.ui.widget.overview.WidgetOverviewActivity
import com.zentetec.smoney_android.utils.NotificationsUtil
import com.zentetec.smoney_android.waitFor
import com.zentetec.smoney_android.widget.remoteViewFactory.MemoFactory
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAppWidgetManager
import org.robolectric.shadows.ShadowToast

/** Each home-screen widget bound under Robolectric, fed by entries added here. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [LauncherAppWidgetManager::class, AddressedBroadcasts::class])
class WidgetJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val widgets get() = shadowOf(AppWidgetManager.getInstance(app))
    private fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }
    private fun text(id: Int, view: View) = view.findViewById<TextView>(id)!!.text.toString()

    /** A tap on a calculator key: the launcher sends the broadcast PendingIntent that the widget set for it. */
    private fun tap(key: String) = PendingIntent.getBroadcast(
        app, 0, Intent(app, CalculatorWidget::class.java).setAction(key), PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_MUTABLE,
    )!!.send()

    /** An expense of 100 and an income of 300 booked now. */
    private fun book() = runBlocking {
        val now = System.currentTimeMillis() / 1000
        listOf(BookkeepTypeValue.EXPENSE to 100.0, BookkeepTypeValue.INCOME to 300.0).forEach { (type, amount) ->
            koin<BookkeepRepository>().insert(Bookkeep(type = type.type, amount = amount, bookDate = now, updateTime = now, createTime = now)).getOrThrow()
        }
    }

    private val notices get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
    private fun work(name: String) = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get().singleOrNull()

    private fun shown(id: Int) = widgets.getViewFor(id)?.let { texts(it) }.orEmpty()

    /**
     * A tap on the widget's view that shows [text] (or is described so), whose nearest click the launcher runs;
     * returns the start of [screen].
     */
    private fun tapWidget(id: Int, text: String, screen: Class<*>): Intent {
        val found = ArrayList<View>().also { widgets.getViewFor(id).findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT or View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
        generateSequence(found.first()) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        var started: Intent? = null
        waitFor { started = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == screen.name }; started != null }
        return started!!
    }
    private fun route(main: Intent) = main.getParcelableExtra<WidgetIntentRoute>(MainActivity.WIDGET_ROUTE_KEY)

    /** A click on the Compose node that shows [text] (or is described so) in any window of the app, as the user would. */
    private fun click(text: String): Boolean {
        fun root(view: View): ViewRootForTest? = when (view) {
            is ViewRootForTest -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { root(view.getChildAt(it)) }
            else -> null
        }
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        @Suppress("UNCHECKED_CAST")
        val windows = WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }.get(WindowManagerGlobal.getInstance()) as List<View>
        val node = windows.mapNotNull { root(it) }.flatMap { it.semanticsOwner.rootSemanticsNode.all() }.firstOrNull { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } ||
                n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(text)
        }
        return node?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: false
    }

    /** The categories and settings the splash screen seeds on a first start. */
    @Before
    fun seed() = runBlocking { koin<InitializeDatabaseUseCase>().execute().getOrThrow() }

    /** Each test's application starts WorkManager anew (MyApplication's Koin does it, once a process on a device). */
    @After
    fun tearDown() {
        endTestApplication()
    }

    // The catalogue opens; a pin request places the widget, and the launcher's callback reaches WidgetPinnedReceiver, which tells so.
    @Test
    fun catalogueAndPinning() {
        assertFalse(Robolectric.buildActivity(WidgetOverviewActivity::class.java, WidgetOverviewActivity.createIntent(app, "test")).setup().get().isFinishing)
        val toasts = ShadowToast.shownToastCount()
        assertTrue(koin<PinWidgetProvider>().requestPinWidget(WidgetType.Calculator).getOrThrow())
        waitFor { ShadowToast.shownToastCount() == toasts + 1 }
        assertEquals(1, AppWidgetManager.getInstance(app).getAppWidgetIds(ComponentName(app, CalculatorWidget::class.java)).size)
    }

    // The period widgets total the entries; a tap opens Main.
    @Test
    fun periodWidgets() {
        book()
        val today = widgets.createWidget(TodayWidget::class.java, R.layout.widget_today)
        val year = widgets.createWidget(ThisyearWidget::class.java, R.layout.widget_thisyear)
        waitFor { text(R.id.balance_textview, widgets.getViewFor(today)).contains("200") }
        assertTrue(text(R.id.expense_textview, widgets.getViewFor(today)).contains("100"))
        waitFor { text(R.id.balance_textview, widgets.getViewFor(year)).contains("200") }
        widgets.getViewFor(today).findViewById<View>(R.id.today_linearlayout)!!.performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        assertEquals(todayJumpAction, next?.action)
    }

    // Digits typed on the calculator widget are saved as an expense with OK, and the toast tells the amount saved.
    @Test
    fun calculator() {
        val id = widgets.createWidget(CalculatorWidget::class.java, R.layout.widget_calculator_default)
        waitFor { text(R.id.tv_day, widgets.getViewFor(id)) == app.getString(R.string.txt_today) }
        tap(digit5Key)
        waitFor { text(R.id.amount_textview, widgets.getViewFor(id)).contains("5") }
        tap(okKey)
        waitFor { runBlocking { koin<BookkeepRepository>().getAll().getOrThrow() }.any { it.amount == 5.0 && it.type == BookkeepTypeValue.EXPENSE.type } }
        waitFor { ShadowToast.getTextOfLatestToast()?.contains("5.0") == true }
    }

    // The memo list fills up with category names, each opening Bookkeep.
    @Test
    fun memo() {
        widgets.createWidget(MemoWidget::class.java, R.layout.widget_memo)
        val factory = MemoFactory(app, null).apply { onDataSetChanged() }
        assertTrue(factory.count > 0)
        assertTrue(text(R.id.memo_textview, factory.getViewAt(0).apply(app, FrameLayout(app))).isNotBlank())
    }

    // Before a carrier login the widget asks for one; the bound carrier barcode is shown.
    @Test
    fun barcode() {
        val unbound = widgets.createWidget(BarcodeWidget::class.java, R.layout.widget_barcode)
        waitFor { shown(unbound).contains(app.getString(R.string.barcode_need_login)) }
        koin<PrefsRepository>().updateInvoiceBarcode("/ABC1234")
        val id = widgets.createWidget(BarcodeWidget::class.java, R.layout.widget_barcode)
        waitFor { text(R.id.tv_barcode, widgets.getViewFor(id)) == "/ABC1234" }
        assertEquals(View.VISIBLE, widgets.getViewFor(id).findViewById<View>(R.id.iv_barcode)!!.visibility)
    }

    // The balance widget shows the month's expense and balance; its add button opens bookkeeping in Main, its
    // edit button the settings sheet, whose chosen range is kept for this widget.
    @Test
    fun balanceWidget() {
        book()
        placeWidget(BalanceWidgetReceiver::class.java, 901)
        waitFor(200) { shown(901).containsAll(listOf("$-100", "$200")) }
        assertEquals(WidgetIntentRoute.Bookkeep(), route(tapWidget(901, "add", MainActivity::class.java)))
        val settings = tapWidget(901, "edit", BalanceWidgetSettingActivity::class.java)
        val activity = Robolectric.buildActivity(BalanceWidgetSettingActivity::class.java, settings).setup().get()
        waitFor { click(app.getString(BalanceTimeRange.Year.stringId)) }
        waitFor { click("Check icon") }
        // The sheet closes once the use case has refreshed the placed balance widgets.
        waitFor(300) { activity.isFinishing }
        val glanceId = GlanceAppWidgetManager(app).getGlanceIdBy(901)
        assertEquals(BalanceTimeRange.Year, runBlocking { BalanceWidget().getAppWidgetState<BalanceWidgetData>(app, glanceId) }.timeRange)
    }

    // The small quick-accounting widget shows today's and the month's expense; a tap opens bookkeeping in Main.
    @Test
    fun smallQuickAccWidget() {
        book()
        placeWidget(SmallQuickAccWidgetReceiver::class.java, 902)
        waitFor(200) { shown(902).count { it == "$-100" } == 2 }
        assertEquals(WidgetIntentRoute.Bookkeep(), route(tapWidget(902, "$-100", MainActivity::class.java)))
    }

    // The medium widget leads with the category just used; tapping it opens bookkeeping in that category.
    @Test
    fun mediumQuickAccWidget() {
        book()
        val used = runBlocking { koin<CategorySecondaryRepository>().getCategory(1).getOrThrow() }
        placeWidget(MediumQuickAccWidgetReceiver::class.java, 903)
        waitFor(200) { used.name in shown(903) }
        assertEquals(WidgetIntentRoute.Bookkeep(used.secondaryCateId), route(tapWidget(903, used.name, MainActivity::class.java)))
    }

    // The daily reminder, scheduled for this minute as the reminder setting does, posts its notification once.
    @Test
    fun reminderWorker() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        if (LocalTime.now().second > 55) Thread.sleep(5000)
        val now = LocalTime.now()
        koin<PrefsRepository>().update(SettingValue.ReminderHour.prefKey, now.hour)
        koin<PrefsRepository>().update(SettingValue.ReminderMinute.prefKey, now.minute)
        NotificationsUtil.startupPeriodicNotifyWork(app)
        waitFor { notices.size == 1 }
    }

    // At 9:00 (the clock's zone set so) the recurring-item worker books today's monthly item and tells so.
    @Test
    fun recurringWorker() {
        val zone = TimeZone.getDefault()
        val utc = LocalTime.now(ZoneOffset.UTC)
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds((9 * 60 - utc.hour * 60 - utc.minute) * 60)))
        try {
            shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            val yesterday = LocalDate.now().minusDays(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond()
            runBlocking {
                val category = koin<CategorySecondaryRepository>().getAllExpenseCategories().getOrThrow().first()
                koin<RegularIncomeRepository>().insert(RegularIncome(secondaryCateId = category.secondaryCateId, amount = 42.0,
                    frequency = RegularFrequencyTypeValue.MONTH.id, periodDay = listOf(LocalDate.now().dayOfMonth),
                    lastCheckDate = yesterday, startTimeInSec = yesterday.toInt()))
            }
            NotificationsUtil.startupPeriodicRegularIncomeNotifyWork(app)
            waitFor(400) { notices.size == 1 }
            assertTrue(runBlocking { koin<BookkeepRepository>().getAll().getOrThrow() }.any { it.amount == 42.0 })
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    // The VIP sync worker clears a guest's stale VIP flag and reports the change.
    @Test
    fun vipWorker() {
        runBlocking { koin<UserDataRepository>().updateVipStatus(isVip = true, vipEndTime = 0, productId = "", isLifetimeVip = false) }
        val id = koin<VipStatusMonitor>().sync()
        waitFor { WorkManager.getInstance(app).getWorkInfoById(id).get()?.state == WorkInfo.State.SUCCEEDED }
        assertTrue(work("VipWorkerName")!!.outputData.getBoolean("isChanged", false))
        assertFalse(koin<UserDataRepository>().currentUserData.isVip)
    }
}
