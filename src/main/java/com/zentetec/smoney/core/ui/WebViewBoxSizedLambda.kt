/*
 * Provides an empty BoxScope composable that takes a Float, ignores it and draws nothing.
 */
package com.zentetec.smoney.core.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal object WebViewBoxSizedLambda {
  @Composable
  fun BoxScope.Content(it: Float) { }
}
