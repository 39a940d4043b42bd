/*
 * Supplies Compose preview parameters for every widget type, in overview order. Each type appears
 * twice, first with light mode (false) and then with dark mode (true), so there are two cases per
 * type.
 */
package com.zentetec.smoney.feature.widget.overview.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.zentetec.smoney.core.common.WidgetType
import com.zentetec.smoney.feature.widget.overview.extensions.valuesByOverviewOrder

class InstallWidgetPreviewProvider : PreviewParameterProvider<InstallWidgetPreviewData> {
  override val values: Sequence<InstallWidgetPreviewData>
    get() = WidgetType.valuesByOverviewOrder().asSequence().flatMap {
      sequenceOf(false, true).map { isDarkMode -> InstallWidgetPreviewData(isDarkMode, it) }
    }
}
