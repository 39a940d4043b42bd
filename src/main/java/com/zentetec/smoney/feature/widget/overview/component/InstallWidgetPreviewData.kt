/*
 * Holds one preview case: a widget type paired with a dark-mode flag.
 */
package com.zentetec.smoney.feature.widget.overview.component

import com.zentetec.smoney.core.common.WidgetType

data class InstallWidgetPreviewData(
  val isDarkMode: Boolean,
  val widget: WidgetType
)
