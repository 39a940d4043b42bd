/*
 * Holds a composable value that shows the widget tutorial content at full width, with an empty
 * lambda as its first argument.
 */
package com.zentetec.smoney.feature.widget.overview.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val TutorialContent: @Composable () -> Unit = {
  WidgetTutorialContent({}, Modifier.fillMaxWidth())
}
