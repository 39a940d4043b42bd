/*
 * Renders an expense/income segment control that owns its selection: the remembered index feeds
 * SegmentWithText, and onClick writes the tapped index back, so the next recomposition highlights
 * the new segment.
 */
package com.zentetec.smoney.core.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zentetec.smoney.core.common.R
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme

object SegmentSelectorLambda {
  @Composable
  fun Content() {
    // Starts at 1, so income is selected first. Remember keeps the value across recompositions but
    // resets it when the composable leaves the composition. Each label is 80 dp wide with 8 dp
    // vertical padding.
    var selected by remember { mutableStateOf(1) }

    // Every array lines up by index: 0 is expense, 1 is income.
    SegmentWithText(
      modifier = Modifier.wrapContentWidth(),
      selectedIndex = selected,
      texts = arrayOf(R.string.expense, R.string.income),
      colors = arrayOf(
        SMoneyTheme.colors.expense,
        SMoneyTheme.colors.income,
      ),
      textColors = arrayOf(
        SMoneyTheme.colors.onExpense,
        SMoneyTheme.colors.onIncome,
      ),
      labelWidth = 80.dp,
      labelPadding = PaddingValues(vertical = 8.dp),
      onClick = {
        selected = it
      },
    )
  }
}
