/*
 * Draws the centred, bold 18 sp label for the add-more button from the bookkeep_add_more string
 * resource.
 */
package com.zentetec.smoney.feature.bookkeep.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.zentetec.smoney.feature.bookkeep.R

/**
 * Label of the calculator's "add more" button.
 */
internal object CalculatorAddMoreLambda {

  /**
   * Declared on RowScope, so it can only be called inside a Row; stringResource picks the string
   * for the current configuration, so the label follows the device locale.
   */
  @Composable
  fun RowScope.renderAddMoreText() {
    Text(
      text = stringResource(id = R.string.bookkeep_add_more),
      textAlign = TextAlign.Center,
      fontSize = 18.sp,
      fontWeight = FontWeight.Bold
    )
  }
}
