/*
 * Shows a short confirmation toast when a broadcast about an added app widget arrives.
 */
package com.zentetec.smoney_android.data

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast
import org.koin.core.component.KoinComponent

class WidgetPinnedReceiver : BroadcastReceiver(), KoinComponent {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent returns early. A missing extra defaults to -1, which still passes the
        // check below.
        val widgetId =
            intent?.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1) ?: return
        // The toast is skipped only when the id is exactly 0 or the context is null.
        if (widgetId != 0 && context != null) {
            Toast.makeText(context, "小工具已新增成功", Toast.LENGTH_SHORT).show()
        }
    }
}
