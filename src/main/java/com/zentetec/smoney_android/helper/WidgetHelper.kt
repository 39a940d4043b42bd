/*
 * Sends one explicit broadcast to each of five widget receiver classes, each tagged with its own
 * action string, so every one of those widget types gets a signal it can act on.
 */
package com.zentetec.smoney_android.helper

import android.content.Context
import android.content.Intent

import com.zentetec.smoney_android.widget.MemoWidget
import com.zentetec.smoney_android.widget.ThismonthWidget
import com.zentetec.smoney_android.widget.ThisweekWidget
import com.zentetec.smoney_android.widget.ThisyearWidget
import com.zentetec.smoney_android.widget.TodayWidget

object WidgetHelper {

    fun intent(context: Context) {
        val todayWidget = Intent(context, TodayWidget::class.java)
        todayWidget.action = "todayWidget"
        val thisweekWidget = Intent(context, ThisweekWidget::class.java)
        thisweekWidget.action = "thisweekWidget"
        val thismonthWidget = Intent(context, ThismonthWidget::class.java)
        thismonthWidget.action = "thismonthWidget"
        val thisyearWidget = Intent(context, ThisyearWidget::class.java)
        thisyearWidget.action = "thisyearWidget"
        val memoWidget = Intent(context, MemoWidget::class.java)
        memoWidget.action = "memoWidget"
        // Broadcasts go out in a fixed order after all five intents are built; because each intent
        // names its class, only that receiver gets it.
        context.sendBroadcast(todayWidget)
        context.sendBroadcast(thisweekWidget)
        context.sendBroadcast(thismonthWidget)
        context.sendBroadcast(thisyearWidget)
        context.sendBroadcast(memoWidget)
    }
}
