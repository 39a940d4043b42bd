package com.zentetec.smoney_android.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RemoteViews
import android.widget.TextView
import androidx.work.WorkManager
import com.zentetec.smoney.core.common.WidgetType
import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import com.zentetec.smoney.core.data.repository.BookkeepRepository
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.data.util.PinWidgetProvider
import com.zentetec.smoney.core.domain.InitializeDatabaseUseCase
import com.zentetec.smoney.core.model.database.Bookkeep
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.data.WidgetPinnedReceiver
import com.zentetec.smoney_android.endTestApplication
import com.zentetec.smoney_android.ui.main.MainActivity
import com.zentetec.smoney_android.ui.widget.overview.WidgetOverviewActivity
import com.zentetec.smoney_android.widget.remoteViewFactory.MemoFactory
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAppWidgetManager
import org.robolectric.shadows.ShadowToast

/** Issue 11: each home-screen widget bound under Robolectric, fed by entries added here. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [WidgetJobsTest.LauncherAppWidgetManager::class])
class WidgetJobsTest {
    /** Widgets send their views from any thread; the launcher applies them on its main thread. */
    @Implements(AppWidgetManager::class)
    class LauncherAppWidgetManager : ShadowAppWidgetManager() {
        @Implementation
        override fun updateAppWidget(appWidgetId: Int, views: RemoteViews) {
            if (Looper.myLooper() == Looper.getMainLooper()) super.updateAppWidget(appWidgetId, views)
            else Handler(Looper.getMainLooper()).post { super.updateAppWidget(appWidgetId, views) }
        }
    }

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()
    private val app get() = RuntimeEnvironment.getApplication()
    private val widgets get() = shadowOf(AppWidgetManager.getInstance(app))
    private fun waitFor(done: () -> Boolean) {
        repeat(100) { if (done()) return; shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(50) }
        assertTrue(done())
    }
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

    /** The categories and settings the splash screen seeds on a first start. */
    @Before
    fun seed() = runBlocking { koin<InitializeDatabaseUseCase>().execute().getOrThrow() }

    /** Each test's application starts WorkManager anew (MyApplication's Koin does it, once a process on a device). */
    @After
    fun tearDown() {
        endTestApplication()
    }

    // 38: the catalogue opens; a pin request reaches the launcher and the pinned callback shows a toast.
    @Test
    fun catalogueAndPinning() {
        assertFalse(Robolectric.buildActivity(WidgetOverviewActivity::class.java, WidgetOverviewActivity.createIntent(app, "test")).setup().get().isFinishing)
        widgets.setRequestPinAppWidgetSupported(true)
        assertTrue(koin<PinWidgetProvider>().requestPinWidget(WidgetType.Calculator).getOrThrow())
        val toasts = ShadowToast.shownToastCount()
        WidgetPinnedReceiver().onReceive(app, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7))
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
    }

    // 39: the period widgets total the entries; a tap opens Main.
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

    // 40: digits typed on the calculator widget are saved as an expense with OK, and the toast tells the amount saved.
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

    // 41: the memo list fills up with category names, each opening Bookkeep.
    @Test
    fun memo() {
        widgets.createWidget(MemoWidget::class.java, R.layout.widget_memo)
        val factory = MemoFactory(app, null).apply { onDataSetChanged() }
        assertTrue(factory.count > 0)
        assertTrue(text(R.id.memo_textview, factory.getViewAt(0).apply(app, FrameLayout(app))).isNotBlank())
    }

    // 42: the bound carrier barcode is shown.
    @Test
    fun barcode() {
        koin<PrefsRepository>().updateInvoiceBarcode("/ABC1234")
        val id = widgets.createWidget(BarcodeWidget::class.java, R.layout.widget_barcode)
        waitFor { text(R.id.tv_barcode, widgets.getViewFor(id)) == "/ABC1234" }
        assertEquals(View.VISIBLE, widgets.getViewFor(id).findViewById<View>(R.id.iv_barcode)!!.visibility)
    }
}
