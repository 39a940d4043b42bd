/*
 * Draws the showcase hint for the calculator's long-press action as white text at weight 700 and
 * 18 sp, read from the bookkeep_showcase_bookkeep_longPress string.
 */
package com.zentetec.smoney.feature.bookkeep.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.zentetec.smoney.feature.bookkeep.R

/**
 * Showcase hint explaining the long-press action of the calculator.
 */
internal object CalculatorShowcaseTextLambda {

  @Composable
  fun BoxScope.renderShowcaseText() {
    // The full-width Column with CenterHorizontally keeps the hint centred across the width of the
    // enclosing Box, and Arrangement.Top places it at the top.
    Column(
      modifier = Modifier.fillMaxWidth(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Text(
        text = stringResource(id = R.string.bookkeep_showcase_bookkeep_longPress),
        color = Color.White,
        fontWeight = FontWeight.W700,
        fontSize = 18.sp,
      )
    }
  }
}
