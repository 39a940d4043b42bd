/*
 * Home-screen widget that shows the current year's total expense, income and balance. When the
 * system asks for an update, or a broadcast arrives with the widget action, it works out the
 * year's start and end, loads the entries from the repository on an IO coroutine, and sums them by
 * type. It then builds the same view for every widget id, with a tap target that opens the main
 * screen. Enabling and disabling the widget are only logged to analytics.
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
 * Custom broadcast action that makes onReceive reload the data for every instance of this widget.
 */
private const val WIDGET_ACTION = "thisyearWidget"
private const val JUMP_ACTION = "thisyearJump"
class ThisyearWidget : AppWidgetProvider(), KoinComponent {
    /**
     * Coroutine scope on the IO dispatcher, so the repository query and the view updates run off
     * the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    private val bookkeepRepository: BookkeepRepository by inject()
    private val analyticsHelper: AnalyticsHelper by inject()
    private val router: IntentRouter by inject()

    private fun fetchThisyearData(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        scope.launch {
            val year_first = CalendarHelper.getYearFirst(Calendar.getInstance())
            val year_last = CalendarHelper.getYearLast(Calendar.getInstance())
            // The bounds are turned from milliseconds into whole seconds before the query, e.g.
            // 1700000000123 ms becomes 1700000000.
            val year_first_long = year_first.timeInMillis/1000
            val year_last_long = year_last.timeInMillis/1000

            // A failed query gives an empty list, so the widget shows zero totals instead of an
            // error.
            val bookkeep: List<Bookkeep> = bookkeepRepository.getAll(year_first_long, year_last_long).getOrElse { listOf() }

            var expense: Double = 0.0
            var income: Double = 0.0

            // Entries whose type is neither expense nor income are left out of both totals.
            bookkeep.forEach {
                if(it.type==BookkeepTypeValue.EXPENSE.type)
                    expense += it.amount
                else if(it.type==BookkeepTypeValue.INCOME.type)
                    income += it.amount
            }

            val balance = income - expense

            // There may be multiple widgets active, so update all of them
            appWidgetIds.forEach { appWidgetId ->
                updateYearAppWidget(context, appWidgetManager, appWidgetId, expense, income, balance)
            }
        }
    }

    private fun updateYearAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, expense: Double, income: Double, balance: Double)
    {
        // Construct the RemoteViews object
        val views = RemoteViews(context.packageName, R.layout.widget_thisyear)
        views.setTextViewText(R.id.today_textview, context.getString(R.string.appwidget_thisyear))
        views.setTextViewText(R.id.expense_textview, "-" + FormatterUtil.amountFormatter(expense, 2) + "/" + context.getString(R.string.txt_expense))
        views.setTextViewText(R.id.income_textview, "" + FormatterUtil.amountFormatter(income, 2) + "/" + context.getString(R.string.txt_income))
        // For a negative balance the minus sign is written by hand and the absolute value is
        // formatted, e.g. -12.5 is shown as "-" followed by the formatted 12.5.
        if(balance<0)
            views.setTextViewText(R.id.balance_textview, "-" + FormatterUtil.amountFormatter(-1*balance, 2))
        else
            views.setTextViewText(R.id.balance_textview, "" + FormatterUtil.amountFormatter(balance, 2))
        // The bar shows income as a percentage of all money moved, e.g. income 300 and expense 100
        // give 75. A zero balance, including when both totals are zero, shows the bar at its
        // midpoint of 50.
        views.setProgressBar(R.id.today_progressbar, 100, if(balance == 0.0) 50 else ((income)/(expense+income)*100).toInt(), false)
        router.createMainIntent("year", null).apply {
            action="thisyearJump"
            // Android 12 and later require a PendingIntent to declare whether it is mutable, so
            // the immutable flag is added only on those versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                //since Android 12
                views.setOnClickPendingIntent(R.id.thisyear_linearlayout, PendingIntent.getActivity(context, 0, this, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            }
            else{
                views.setOnClickPendingIntent(R.id.thisyear_linearlayout, PendingIntent.getActivity(context, 0, this, PendingIntent.FLAG_UPDATE_CURRENT))
            }
        }

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    /**
     * Returns as soon as the coroutine is launched, so the views change later, once the query
     * finishes.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        fetchThisyearData(context, appWidgetManager, appWidgetIds)
    }

    override fun onDisabled(context: Context) {
        analyticsHelper.logAppWidgetDisabled("year")
    }

    override fun onEnabled(context: Context) {
        analyticsHelper.logAppWidgetEnabled("year")
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The base class first handles the standard widget broadcasts and sends them on to
        // onUpdate, onEnabled and onDisabled.
        super.onReceive(context, intent)
        // Get all ids
        val appWidgetManager = context?.getSystemService(Context.APPWIDGET_SERVICE) as AppWidgetManager
        val thisWidget = ComponentName(context, ThisyearWidget::class.java)
        // The ids are looked up on every broadcast, but a refresh happens only for the custom
        // action below.
        val allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget)
        if (intent?.action == WIDGET_ACTION ) {
            fetchThisyearData(context!!, appWidgetManager, allWidgetIds)
        }
    }
}
