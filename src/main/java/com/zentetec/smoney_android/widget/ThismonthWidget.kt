/*
 * A home-screen widget that shows this month's total expense, total income and their difference,
 * plus a progress bar for income's share. A system update, or a broadcast with the widget action,
 * starts a background coroutine. It loads this month's records from the repository, sums them by
 * type, then redraws every widget instance with the same totals. Tapping the widget opens a main
 * intent from the router with the "month" argument. Enable and disable events are only logged to
 * analytics.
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
import com.zentetec.smoney.core.model.database.Bookkeep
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
 * onReceive refreshes the widget only for broadcasts whose action equals this string. Other
 * actions are handled by the base class alone.
 */
private const val WIDGET_ACTION = "thismonthWidget"
/**
 * Action set on the tap intent built for each widget instance.
 */
private const val JUMP_ACTION = "thismonthJump"

/**
 * Implementation of App Widget functionality.
 */
class ThismonthWidget : AppWidgetProvider(), KoinComponent {
    /**
     * Each refresh runs its repository call and view updates in this IO-dispatcher scope, off the
     * main thread.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO)

    private val bookkeepRepository by inject<BookkeepRepository>()
    private val analyticsHelper by inject<AnalyticsHelper>()
    private val router by inject<IntentRouter>()

    override fun onUpdate(
        context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray
    ) {
        fetchThismonthData(context, appWidgetManager, appWidgetIds)
    }

    private fun fetchThismonthData(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        ioScope.launch{
            // The month bounds come from fresh Calendar instances. The repository takes seconds,
            // hence the division by 1000, e.g. 1,700,000,000,000 ms becomes 1,700,000,000.
            val start = CalendarHelper.getMonthFirst(Calendar.getInstance())
            val end = CalendarHelper.getMonthLast(Calendar.getInstance())
            val result = bookkeepRepository.getAll(start.timeInMillis / 1000, end.timeInMillis / 1000)
            // A failed query counts as an empty list, so the widget shows zeros. Records whose
            // type is neither expense nor income add to neither total.
            var expense = 0.0
            var income = 0.0
            (if (result.isFailure) emptyList<Bookkeep>() else result.getOrThrow()).forEach {
                if (it.type == BookkeepTypeValue.EXPENSE.type) {
                    expense += it.amount
                } else if (it.type == BookkeepTypeValue.INCOME.type) {
                    income += it.amount
                }
            }
            // Positive when income exceeds expense, e.g. income 300 and expense 500 give -200.
            val balance = income - expense
            // Every id gets the same totals; an empty array updates nothing.
            for (appWidgetId in appWidgetIds) {
                updateMonthAppWidget(
                    context,
                    appWidgetManager,
                    appWidgetId,
                    expense,
                    income,
                    balance
                )
            }
        }
    }

    private fun updateMonthAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        expense: Double,
        income: Double,
        balance: Double
    ) {
        val views = RemoteViews(context.packageName, R.layout.widget_thismonth).apply {
            setTextViewText(
                R.id.today_textview,
                context.getString(R.string.appwidget_thismonth)
            )
            // Expense always gets a leading minus, then a slash and the localized label.
            setTextViewText(
                R.id.expense_textview,
                "-" + FormatterUtil.amountFormatter(expense, 2) + "/" + context.getString(R.string.txt_expense)
            )
            setTextViewText(
                R.id.income_textview,
                FormatterUtil.amountFormatter(income, 2) + "/" + context.getString(R.string.txt_income)
            )
            // A negative balance is negated before formatting and a minus is prepended, e.g.
            // -200.0 is formatted as 200.0 and shown with "-" in front.
            if (balance < 0) {
                setTextViewText(
                    R.id.balance_textview,
                    "-" + FormatterUtil.amountFormatter(-1 * balance, 2)
                )
            } else {
                setTextViewText(
                    R.id.balance_textview,
                    FormatterUtil.amountFormatter(balance, 2).toString()
                )
            }
            // The bar shows income's share out of 100: income 300 and expense 100 give 75. A zero
            // balance shows 50. This also covers both totals being zero, where the division would
            // be 0/0.
            setProgressBar(
                R.id.today_progressbar,
                100,
                if (balance == 0.0) 50 else (income / (expense + income) * 100).toInt(),
                false
            )
        }
        val intent = router.createMainIntent("month", null)
        intent.action = JUMP_ACTION
        // Request code 0 with FLAG_UPDATE_CURRENT makes every instance share one PendingIntent,
        // whose extras are replaced on each update.
        views.setOnClickPendingIntent(
            R.id.thismonth_linearlayout,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Android 12 and later require an explicit mutability flag, so FLAG_IMMUTABLE is
                // added there.
                PendingIntent.getActivity(
                    context, 0, intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            } else {
                PendingIntent.getActivity(
                    context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
        )
        // Replaces this instance's whole view. It is called from the IO coroutine.
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    /**
     * Runs when the last instance of this widget is removed.
     */
    override fun onDisabled(context: Context) {
        analyticsHelper.logAppWidgetDisabled("month")
    }

    /**
     * Runs when the first instance of this widget is placed.
     */
    override fun onEnabled(context: Context) {
        analyticsHelper.logAppWidgetEnabled("month")
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The base class sends standard widget broadcasts, such as updates, to onUpdate, onEnabled
        // and onDisabled before the custom action check.
        super.onReceive(context, intent)

        // Widget ids are looked up for every broadcast, before the intent is checked for null.
        val appWidgetManager = context!!.getSystemService(Context.APPWIDGET_SERVICE) as AppWidgetManager?
        val appWidgetIds =
            appWidgetManager!!.getAppWidgetIds(ComponentName(context, ThismonthWidget::class.java))

        if(null==intent)  return
        if (intent.action == WIDGET_ACTION) {
            fetchThismonthData(context, appWidgetManager, appWidgetIds)
        }
    }
}
