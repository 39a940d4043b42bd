/*
 * Builds the memo widget, a grid backed by MemoService whose item taps open BookkeepActivity
 * through a shared template. The string constants name an action and extra keys for memo data.
 */
package com.zentetec.smoney_android.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.ui.bookkeep.BookkeepActivity
import com.zentetec.smoney_android.widget.service.MemoService

const val memoWidgetAction = "memoWidget"

const val memoStringExtra = "memoString"
const val memoAmountExtra = "memoAmount"
const val memoPrimaryExtra = "memoPrimary"
const val memoSecondaryExtra = "memoSecondary"


/**
 * Rebuilds one memo widget instance and pushes it to the host.
 */
internal fun updateAppWidget(
    context: Context,
    appWidgetManager: AppWidgetManager,
    appWidgetId: Int,
) {
    // Construct the RemoteViews object
    val views = RemoteViews(context.packageName, R.layout.widget_memo)
    // Binds the grid to MemoService; the notify call that follows makes the host reload its items
    // on each redraw.
    views.setRemoteAdapter(R.id.memo_gridview, Intent(context, MemoService::class.java))
    appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.memo_gridview)
    // item click intent
    views.setPendingIntentTemplate(
        R.id.memo_gridview,
        PendingIntent.getActivity(
            context,
            0,
            Intent(context, BookkeepActivity::class.java),
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    )

    // Instruct the widget manager to update the widget
    appWidgetManager.updateAppWidget(appWidgetId, views)
}
