/*
 * Receives the system's widget broadcasts for the balance widget. Glance passes updates on to a
 * BalanceWidget, and this class logs analytics when the first instance is added and when the last
 * one is removed.
 */
package com.zentetec.smoney.feature.widget.balance

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.feature.widget.balance.extensions.logWidgetDisabled
import com.zentetec.smoney.feature.widget.balance.extensions.logWidgetEnabled
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BalanceWidgetReceiver : GlanceAppWidgetReceiver(), KoinComponent {

    private val analyticsHelper: AnalyticsHelper by inject()

    /**
     * The getter builds a new BalanceWidget each time it is read.
     */
    override val glanceAppWidget: GlanceAppWidget
        get() = BalanceWidget()

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        // Logging runs after the base class has handled the broadcast.
        analyticsHelper.logWidgetDisabled()
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        analyticsHelper.logWidgetEnabled()
    }
}
