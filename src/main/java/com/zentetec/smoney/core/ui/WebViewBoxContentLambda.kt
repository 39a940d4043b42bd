/*
 * Provides an empty BoxScope composable; calling it adds nothing to the surrounding Box.
 */
package com.zentetec.smoney.core.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

object WebViewBoxContentLambda {
  @Composable
  fun BoxScope.Content() { }
}
