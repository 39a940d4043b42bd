/*
 * Glance receiver for the small widget: it gives the system one SmallQuickAccWidget per receiver
 * object and logs analytics through a Koin-injected AnalyticsHelper when the first instance is
 * added or the last one is removed.
 */
package com.zentetec.smoney.feature.widget.quickacc.small

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SmallQuickAccWidgetReceiver : GlanceAppWidgetReceiver(), KoinComponent {

  override val glanceAppWidget: GlanceAppWidget
    get() = glanceWidget

  /**
   * The getter above reads this field only when called after construction, so declaring it below
   * the getter causes no null read.
   */
  private val glanceWidget: GlanceAppWidget = SmallQuickAccWidget()
  /**
   * Koin resolves this lazily on first access, in onEnabled or onDisabled.
   */
  private val analyticsHelper by inject<AnalyticsHelper>()

  override fun onDisabled(context: Context?) {
    super.onDisabled(context)
    analyticsHelper.logWidgetDisabled()
  }

  override fun onEnabled(context: Context?) {
    super.onEnabled(context)
    analyticsHelper.logWidgetEnabled()
  }
}
