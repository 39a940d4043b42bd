/*
 * Shows the widget tutorial bottom sheet, passing true and an empty lambda.
 */
package com.zentetec.smoney.feature.widget.overview.component

import androidx.compose.runtime.Composable

internal val TutorialSheetContent: @Composable () -> Unit = {
  WidgetTutorialBottomSheet(true, {})
}
