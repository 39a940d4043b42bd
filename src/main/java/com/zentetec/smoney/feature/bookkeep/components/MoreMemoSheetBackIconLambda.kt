/*
 * Draws the back-arrow icon from SMoneyIcons at 24 dp, tinted with the theme's onSurface colour.
 */
package com.zentetec.smoney.feature.bookkeep.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme

internal object MoreMemoSheetBackIconLambda {
  @Composable
  fun render() {
    // contentDescription is null, so accessibility services treat the icon as decorative. The size
    // is set explicitly, not taken from a default.
    Icon(
      painter = painterResource(id = SMoneyIcons.arrowBackIos),
      contentDescription = null,
      modifier = Modifier.size(24.dp),
      tint = SMoneyTheme.colors.onSurface,
    )
  }
}
