/*
 * Draws the back-arrow icon from SMoneyIcons at a fixed 24 dp size, for use as the subscription
 * screen's back navigation icon.
 */
package com.zentetec.smoney.feature.setting.subscription

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons

public object BackIconLambda {
  @Composable
  public fun content() {
    // A null contentDescription leaves the icon without an accessibility label.
    Icon(painter = painterResource(SMoneyIcons.arrowBackIos),
        contentDescription = null,
      modifier = Modifier.size(24.dp))
  }
}
