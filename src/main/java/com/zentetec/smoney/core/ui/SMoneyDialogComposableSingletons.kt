/*
 * Holds three composable lambdas as fixed values; each one only forwards to the Content function
 * of an object in this package.
 */
package com.zentetec.smoney.core.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal object SMoneyDialogComposableSingletons {
  val lambda1: @Composable () -> Unit = {
    SMoneyDialogSingleOptionLambda.Content()
  }
  /**
   * Typed with a ColumnScope receiver so it can be passed where dialog content expects a column.
   */
  val lambda2: @Composable ColumnScope.() -> Unit = {
    with(SMoneyTwoOptionsContentLambda) { Content() }
  }
  val lambda3: @Composable () -> Unit = {
    SMoneyDialogTitleLambda.Content()
  }
}
