/*
 * Draws the SMoneyIcons.trashCan painter at a fixed 24 dp, tinted white so the icon's own colors
 * are replaced.
 */
package com.zentetec.smoney.core.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons

object SwipeToDeleteIconLambda {
  @Composable
  fun Content() {
    // A null contentDescription marks the icon as decorative, so accessibility services announce
    // nothing for it.
    Icon(
      painter = painterResource(id = SMoneyIcons.trashCan),
      contentDescription = null,
      modifier = Modifier.size(24.dp),
      tint = Color.White,
    )
  }
}
