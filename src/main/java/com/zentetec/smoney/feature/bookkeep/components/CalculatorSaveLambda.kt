/*
 * Draws the bold 18 sp save label, taking its text from the shared SMoneyStrings.save resource
 * rather than this feature's own R strings.
 */
package com.zentetec.smoney.feature.bookkeep.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.zentetec.smoney.core.designsystem.string.SMoneyStrings

/**
 * Label of the calculator's save button.
 */
internal object CalculatorSaveLambda {

  /**
   * A RowScope extension, so it is only callable from inside a Row.
   */
  @Composable
  fun RowScope.renderSaveText() {
    Text(
      text = stringResource(id = SMoneyStrings.save),
      fontSize = 18.sp,
      fontWeight = FontWeight.Bold
    )
  }
}
