/*
 * Keeps one composable lambda that only renders SegmentSelectorLambda's Content.
 */
package com.zentetec.smoney.core.ui

import androidx.compose.runtime.Composable

internal object SegmentComposableSingletons {
  val lambda1: @Composable () -> Unit = {
    SegmentSelectorLambda.Content()
  }
}
