/*
 * Draws the ic_back drawable at 24 dp, tinted with the theme's onIncome color, as the icon of the
 * calculator's delete button.
 */
package com.zentetec.smoney.feature.bookkeep.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.feature.bookkeep.R

/**
 * Back icon of the calculator's delete button.
 */
internal object CalculatorBackIconLambda {

  @Composable
  fun BoxScope.renderBackIcon() {
    // contentDescription is null, so accessibility services skip this icon, and any spoken label
    // must come from the surrounding button; Modifier.size fixes the icon at 24 by 24 dp.
    Icon(
      painter = painterResource(R.drawable.ic_back),
      contentDescription = null,
      modifier = Modifier.size(24.dp),
      tint = SMoneyTheme.colors.onIncome
    )
  }
}
