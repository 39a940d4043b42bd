/*
 * Draws the bold 20 sp "AC" label in the theme's onIncome color.
 */
package com.zentetec.smoney.feature.bookkeep.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme

/**
 * "AC" label of the calculator's clear button.
 */
internal object CalculatorAcButtonLambda {

  /**
   * As a BoxScope extension, it can only be called from inside a Box, such as the clear button's
   * content.
   */
  @Composable
  fun BoxScope.renderAcButton() {
    Text(
      text = "AC",
      fontSize = 20.sp,
      fontWeight = FontWeight.Bold,
      color = SMoneyTheme.colors.onIncome
    )
  }
}
