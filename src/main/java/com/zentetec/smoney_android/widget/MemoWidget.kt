/*
 * Widget provider for the memo grid that logs enable and disable events to analytics under
 * "ai_note" and redraws every memo widget instance. Redraws happen in onUpdate for the given ids
 * and also after every broadcast the provider receives. Both paths call the three-argument
 * updateAppWidget defined alongside this class.
 */
package com.zentetec.smoney_android.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Implementation of App Widget functionality.
 */
class MemoWidget : AppWidgetProvider(), KoinComponent {

    /**
     * Resolved lazily from Koin on first use, so Koin must be started before onEnabled or
     * onDisabled runs.
     */
    private val analyticsHelper: AnalyticsHelper by inject()

    override fun onEnabled(context: Context) {
        analyticsHelper.logAppWidgetEnabled("ai_note")
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // There may be multiple widgets active, so update all of them
        for (appWidgetId in appWidgetIds) {
            // Same package as the calculator's updateAppWidget; the three-argument form selects
            // the memo version.
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }

    /**
     * Runs super first, which dispatches standard widget broadcasts to onUpdate and the other
     * callbacks. It then redraws all memo widgets for any action, so an update broadcast draws
     * each widget twice.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // A null context turns this cast of null into an exception.
        val appWidgetManager = context?.getSystemService(Context.APPWIDGET_SERVICE) as AppWidgetManager
        val appWidgetIds =
            appWidgetManager.getAppWidgetIds(ComponentName(context, MemoWidget::class.java))
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }

    override fun onDisabled(context: Context) {
        analyticsHelper.logAppWidgetDisabled("ai_note")
    }
}
