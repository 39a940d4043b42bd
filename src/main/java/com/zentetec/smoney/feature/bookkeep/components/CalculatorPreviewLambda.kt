/*
 * Renders Calculator with fixed arguments: shadow radius 0.dp and mode 1. All callbacks go to
 * empty handlers, so actions and flag changes have no effect.
 */
package com.zentetec.smoney.feature.bookkeep.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.zentetec.smoney.feature.bookkeep.calculator.CalculatorAction

internal object CalculatorPreviewLambda {
  /**
   * Each handler is passed by function reference, so its parameter type must match the Calculator
   * parameter it fills.
   */
  private fun onAction(it: CalculatorAction) {}

  private fun onFirstFlag(it: Boolean) {}

  private fun onSecondFlag(it: Boolean) {}

  @Composable
  fun render() {
    Calculator(
      actionButtonsShadowRadius = 0.dp,
      mode = 1,
      onAction = ::onAction,
      onBooleanFirstChange = ::onFirstFlag,
      onBooleanSecondChange = ::onSecondFlag,
    )
  }
}
