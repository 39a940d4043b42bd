/*
 * Pairs a theme value with a dark-mode flag for one overview preview case.
 */
package com.zentetec.smoney.feature.widget.overview.component

import com.zentetec.smoney.core.common.variables.ThemeValue

data class WidgetOverviewPreviewParameter(
  val isDarkMode: Boolean,
  val themeValue: ThemeValue
)
