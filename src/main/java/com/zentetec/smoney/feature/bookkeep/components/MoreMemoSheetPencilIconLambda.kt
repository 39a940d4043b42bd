/*
 * Draws this module's pencil drawable at 24 dp with the onSurface tint, the same size and colour
 * as the back icon.
 */
package com.zentetec.smoney.feature.bookkeep.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.feature.bookkeep.R

internal object MoreMemoSheetPencilIconLambda {
  @Composable
  fun render() {
    // The drawable comes from this feature module's R class, not the shared SMoneyIcons set. A
    // null contentDescription marks it as decorative.
    Icon(
      painter = painterResource(id = R.drawable.ic_pencil_24dp),
      contentDescription = null,
      modifier = Modifier.size(24.dp),
      tint = SMoneyTheme.colors.onSurface,
    )
  }
}
