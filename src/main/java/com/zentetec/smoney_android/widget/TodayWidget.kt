/*
 * Shows today's expense, income and balance in a home-screen widget and keeps it refreshed.
 * Standard update broadcasts reach onUpdate, and a broadcast whose action is todayWidgetAction is
 * handled in onReceive; both pass the widget ids to fetchTodayData. That method reads today's
 * records on a background coroutine, sums them, and hands the totals to updateAppWidget once per
 * id. updateAppWidget builds the RemoteViews, including a tap target that opens the main screen.
 * Dependencies come lazily from Koin, and enabling or disabling the widget only logs analytics
 * events.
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
 * Implementation of App Widget functionality.
 */
class TodayWidget : AppWidgetProvider(), KoinComponent {
    /**
     * Work launched here runs on the IO dispatcher, so the repository read stays off the thread
     * delivering the broadcast.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Koin resolves each Lazy on its first .value access, not when the provider is created.
     */
    private val bookkeepRepository: Lazy<BookkeepRepository> = inject()
    private val analyticsHelper: Lazy<AnalyticsHelper> = inject()
    private val router: Lazy<IntentRouter> = inject()

    private fun fetchTodayData(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        scope.launch {
            // The query window runs from the Calendar that CalendarHelper.getTodayFirst returns to
            // one day later; getAll takes epoch seconds, hence the division by 1000.
            val today = CalendarHelper.getTodayFirst(Calendar.getInstance())
            val tomorrow = (today.clone() as Calendar).apply {
                add(Calendar.DATE, 1)
            }
            // A failed Result yields an empty list, so the widget then shows zero for all three
            // figures.
            val bookkeeps = bookkeepRepository.value.getAll(
                today.timeInMillis / 1000,
                tomorrow.timeInMillis / 1000,
            ).getOrDefault(emptyList())

            var expense = 0.0
            var income = 0.0

            // Records whose type is neither EXPENSE nor INCOME are skipped and affect no figure.
            for (bookkeep in bookkeeps) {
                if (bookkeep.type == BookkeepTypeValue.EXPENSE.type) {
                    expense += bookkeep.amount
                } else if (bookkeep.type == BookkeepTypeValue.INCOME.type) {
                    income += bookkeep.amount
                }
            }

            // Positive when income exceeds expense; for example, income 120.0 and expense 45.5
            // give 74.5.
            val total: Double = income - expense
            for (appWidgetId in appWidgetIds) {
                updateAppWidget(
                    context,
                    appWidgetManager,
                    appWidgetId,
                    expense,
                    income,
                    total,
                )
            }
        }
    }

    private fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        expense: Double,
        income: Double,
        total: Double,
    ) {
        val views = RemoteViews(context.packageName, R.layout.widget_today)
        views.setTextViewText(
            R.id.today_textview,
            context.getString(R.string.appwidget_today),
        )

        // Expense is summed as a positive number and gets its minus sign only here, so 45.5 is
        // shown as "-" followed by the formatted 45.5.
        views.setTextViewText(
            R.id.expense_textview,
            "-" + FormatterUtil.amountFormatter(expense, 2) + "/" + context.getString(R.string.txt_expense),
        )
        views.setTextViewText(
            R.id.income_textview,
            FormatterUtil.amountFormatter(income, 2) + "/" + context.getString(R.string.txt_income),
        )

        // A negative balance is negated before formatting and prefixed with "-", so the formatter
        // receives the absolute value.
        if (total < 0) {
            views.setTextViewText(R.id.balance_textview, "-" + FormatterUtil.amountFormatter(-1 * total, 2))
        } else {
            views.setTextViewText(
                R.id.balance_textview,
                "${FormatterUtil.amountFormatter(total, 2)}",
            )
        }

        // The bar shows income's share of all money moved: income 30 and expense 10 give 75. A
        // zero balance shows 50, which also avoids dividing zero by zero when there are no
        // records.
        views.setProgressBar(
            R.id.today_progressbar,
            100,
            if (total == 0.0) 50 else (income / (income + expense) * 100).toInt(),
            false,
        )
        // Tapping the widget opens the main intent for "today", tagged with todayJumpAction.
        val intent = router.value.createMainIntent("today", null)
        intent.action = todayJumpAction
        // Android 12 and later require a PendingIntent to state its mutability, so FLAG_IMMUTABLE
        // is added there. Request code 0 with FLAG_UPDATE_CURRENT makes every widget share one
        // PendingIntent whose extras are replaced.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            views.setOnClickPendingIntent(
                R.id.today_linearlayout,
                PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
                        or PendingIntent.FLAG_UPDATE_CURRENT,
                ),
            )
        } else {
            views.setOnClickPendingIntent(
                R.id.today_linearlayout,
                PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT,
                ),
            )
        }

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        fetchTodayData(context, appWidgetManager, appWidgetIds)
    }

    /**
     * Runs when the first instance of this widget is placed and only logs an analytics event.
     */
    override fun onEnabled(context: Context) {
        analyticsHelper.value.logAppWidgetEnabled("today")
    }

    override fun onDisabled(context: Context) {
        analyticsHelper.value.logAppWidgetDisabled("today")
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // super dispatches the standard widget broadcasts to onUpdate, onEnabled and onDisabled,
        // so they keep working alongside the custom action.
        super.onReceive(context, intent)
        val updateManager = context?.getSystemService(Context.APPWIDGET_SERVICE) as AppWidgetManager
        val appWidgetComponentName =
            ComponentName(
                context,
                TodayWidget::class.java,
            )
        // The ids of every placed instance of this provider are looked up, so one
        // todayWidgetAction broadcast refreshes all of them.
        val updateWidgetIds = updateManager.getAppWidgetIds(appWidgetComponentName)
        if (intent?.action == todayWidgetAction) {
            fetchTodayData(context!!, updateManager, updateWidgetIds)
        }
    }
}
