/*
 * Feeds overview previews with every ThemeValue constant in declaration order. Each constant is
 * paired with light mode and then dark mode, so N theme values give 2N preview cases.
 */
package com.zentetec.smoney.feature.widget.overview.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.zentetec.smoney.core.common.variables.ThemeValue

class WidgetOverviewPreviewProvider : PreviewParameterProvider<WidgetOverviewPreviewParameter> {
  override val values: Sequence<WidgetOverviewPreviewParameter>
    get() = enumValues<ThemeValue>().asSequence().flatMap { themeValue ->
      sequenceOf(false, true).map { WidgetOverviewPreviewParameter(it, themeValue) }
    }
}
