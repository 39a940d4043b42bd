/*
 * Shows the current week's expense, income and balance on a home-screen widget. System update
 * broadcasts reach onUpdate, and the custom ACTION_THISWEEK_WIDGET broadcast is caught in
 * onReceive; both call fetchThisweekData. That method queries the repository on an IO coroutine,
 * sums amounts by type, and calls updateWeekAppWidget once per widget id. Each update builds
 * RemoteViews with the formatted totals, a progress bar showing the income share, and a tap target
 * that opens the main screen. Enable and disable events only log analytics.
 */
package com.zentetec.smoney_android.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import com.zentetec.smoney.core.data.repository.BookkeepRepository
import com.zentetec.smoney.core.data.util.IntentRouter
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.helper.CalendarHelper
import com.zentetec.smoney_android.utils.FormatterUtil
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Custom broadcast action that onReceive treats as a request to refresh every placed instance of
 * this widget.
 */
const val ACTION_THISWEEK_WIDGET = "thisweekWidget"
/**
 * Set on the click intent so the main activity can tell that it was opened from this widget.
 */
const val ACTION_THISWEEK_JUMP = "thisweekJump"

/**
 * Implementation of App Widget functionality.
 */
class ThisweekWidget : AppWidgetProvider(), KoinComponent {

    /**
     * Repository and widget work run here, off the main thread; each fetch launches a new
     * coroutine in this scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Resolved lazily through Koin on first access.
     */
    private val bookkeepRepository by inject<BookkeepRepository>()
    private val analyticsHelper by inject<AnalyticsHelper>()
    private val router by inject<IntentRouter>()

    override fun onDisabled(context: Context) {
        analyticsHelper.logAppWidgetDisabled("week")
    }

    override fun onEnabled(context: Context) {
        analyticsHelper.logAppWidgetEnabled("week")
    }


    override fun onReceive(context: Context?, intent: Intent?) {
        // The superclass dispatches standard widget broadcasts to onUpdate, onEnabled and
        // onDisabled, so system updates are refreshed through that path.
        super.onReceive(context, intent)

        val appWidgetManager: AppWidgetManager =
            context?.getSystemService(Context.APPWIDGET_SERVICE) as AppWidgetManager
        val componentName: ComponentName = ComponentName(
            context, ThisweekWidget::class.java
        )
        // Ids are looked up for this provider so that a custom refresh reaches all instances, not
        // just one.
        val appwidgetIds = appWidgetManager.getAppWidgetIds(componentName)

        if (intent?.action == ACTION_THISWEEK_WIDGET) {
            fetchThisweekData(context, appWidgetManager, appwidgetIds)
        }
    }






    override fun onUpdate(
        context: Context, appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // There may be multiple widgets active, so update all of them
        fetchThisweekData(context, appWidgetManager, appWidgetIds)
    }




    private fun fetchThisweekData(context: Context, appWidgetManager: AppWidgetManager, appwidgetIds:IntArray) {
        scope.launch {
            // The range runs from the week start given by CalendarHelper.getWeekFirst to exactly
            // seven days later.
            val firstDayOfWeek = CalendarHelper.getWeekFirst(Calendar.getInstance())
            val lastDayOfWeek = (firstDayOfWeek.clone() as Calendar).apply {
                add(Calendar.DAY_OF_MONTH, 7)
            }

            // The repository takes seconds, so integer division drops the milliseconds, e.g.
            // 1700000000123 ms becomes 1700000000 s.
            val startTimeSec = firstDayOfWeek.timeInMillis / 1000
            val endTimeSec = lastDayOfWeek.timeInMillis / 1000

            var totalExpense: Double = 0.0
            var totalIncome: Double = 0.0

            // A failed query becomes an empty list, so the widget shows zero totals instead of
            // stale values.
            val bookkeepList = bookkeepRepository.getAll(startTimeSec, endTimeSec).getOrDefault(emptyList())

            // Entries whose type matches neither expense nor income add to neither total.
            bookkeepList.forEach { bookkeep ->
                if (bookkeep.type == BookkeepTypeValue.EXPENSE.type) {
                    totalExpense += bookkeep.amount
                } else if (bookkeep.type == BookkeepTypeValue.INCOME.type) {
                    totalIncome += bookkeep.amount
                }
            }

            val totalBalance = totalIncome - totalExpense
            for (appWidgetId in appwidgetIds) {
                updateWeekAppWidget(
                    context,
                    appWidgetManager,
                    appWidgetId,
                    totalExpense,
                    totalIncome,
                    totalBalance
                )
            }
        }
    }

    private fun updateWeekAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        totalExpense: Double,
        totalIncome: Double,
        totalBalance: Double
    ) {
        val views = RemoteViews(context.packageName, R.layout.widget_thisweek).also {
            it.setTextViewText(R.id.today_textview, context.getString(R.string.appwidget_thisweek))
            it.setTextViewText(
                R.id.expense_textview, "-" + FormatterUtil.amountFormatter(totalExpense, 2) + "/"
                        + context.getString(R.string.txt_expense)
            )
            it.setTextViewText(
                R.id.income_textview, FormatterUtil.amountFormatter(totalIncome, 2) + "/"
                        + context.getString(R.string.txt_income)
            )

            // The sign is written separately and the formatter gets the positive amount, e.g.
            // income 30 and expense 80 give a balance of -50, shown as "-" plus the formatted 50.
            if (totalBalance < 0) {
                it.setTextViewText(
                    R.id.balance_textview,
                    "-" + FormatterUtil.amountFormatter(-1 * totalBalance, 2)
                )
            } else {
                it.setTextViewText(
                    R.id.balance_textview,
                    FormatterUtil.amountFormatter(totalBalance, 2).toString()
                )
            }

            // Progress is income as a truncated percent of all money moved, e.g. income 30 and
            // expense 70 give 30. A zero balance shows 50, which covers equal totals and both
            // totals being zero, where the division would have no valid result.
            it.setProgressBar(
                R.id.today_progressbar,
                100,
                if (totalBalance == 0.0) 50 else (((totalIncome / (totalExpense + totalIncome) * 100)).toInt()),
                false
            )


            val thisWeekIntent = router.createMainIntent("week", null).also { intent ->
                intent.action = ACTION_THISWEEK_JUMP
            }

            // From Android 12 (API level 31, S) on, a PendingIntent must declare whether it is
            // mutable, so FLAG_IMMUTABLE is added there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                it.setOnClickPendingIntent(
                    R.id.thisweek_linearlayout,
                    PendingIntent.getActivity(
                        context,
                        0,
                        thisWeekIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                )
            } else {
                it.setOnClickPendingIntent(
                    R.id.thisweek_linearlayout,
                    PendingIntent.getActivity(
                        context,
                        0,
                        thisWeekIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                )
            }
        }

        // Pushes the built views to this single instance only.
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }


}
