/*
 * Renders QuickBookkeepPanel with both tab-tap callbacks bound to empty functions, so tapping
 * either tab does nothing.
 */
package com.zentetec.smoney.feature.bookkeep.components

import androidx.compose.runtime.Composable

internal object QuickBookkeepPanelLambda {
  private fun onFirstTap() {}

  private fun onSecondTap() {}

  @Composable
  fun render() {
    QuickBookkeepPanel(
      onFirstTabTap = ::onFirstTap,
      onSecondTabTap = ::onSecondTap,
    )
  }
}
