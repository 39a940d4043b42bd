/*
 * Renders the subscription screen's top bar title from the setting_subscription_topBar string
 * resource in 18 sp bold text.
 */
package com.zentetec.smoney.feature.setting.subscription

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

public object TopBarTitleLambda {
  @Composable
  public fun content() {
    // stringResource follows the device locale.
    Text(text = stringResource(R.string.setting_subscription_topBar),
        fontSize = 18.sp,
      fontWeight = FontWeight.Bold)
  }
}
