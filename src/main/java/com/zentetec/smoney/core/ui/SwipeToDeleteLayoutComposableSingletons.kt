/*
 * Keeps one composable lambda that only renders SwipeToDeleteIconLambda's Content.
 */
package com.zentetec.smoney.core.ui

import androidx.compose.runtime.Composable

internal object SwipeToDeleteLayoutComposableSingletons {
  val lambda1: @Composable () -> Unit = {
    SwipeToDeleteIconLambda.Content()
  }
}
