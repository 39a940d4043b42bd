/*
 * Android widget receiver that hosts MediumQuickAccWidget through Glance. It logs analytics when
 * the first instance of this widget is added (onEnabled) and when the last one is removed
 * (onDisabled).
 */
package com.zentetec.smoney.feature.widget.quickacc.medium

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MediumQuickAccWidgetReceiver : GlanceAppWidgetReceiver(), KoinComponent {

    override val glanceAppWidget: GlanceAppWidget = MediumQuickAccWidget()

    /**
     * Koin injection through KoinComponent is lazy, so AnalyticsHelper is resolved on its first
     * use inside a callback.
     */
    private val analyticsHelper by inject<AnalyticsHelper>()

    override fun onDisabled(context: Context?) {
        // The Glance base handling runs first, then the event is logged.
        super.onDisabled(context)
        analyticsHelper.logWidgetDisabled()
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        analyticsHelper.logWidgetEnabled()
    }
}
