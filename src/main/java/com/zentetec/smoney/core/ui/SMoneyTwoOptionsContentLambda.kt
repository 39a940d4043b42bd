/*
 * Supplies a single Text line as dialog body, callable only within a ColumnScope.
 */
package com.zentetec.smoney.core.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object SMoneyTwoOptionsContentLambda {
  @Composable
  fun ColumnScope.Content() {
    Text(text = "內容")
  }
}
