/*
 * Shared composable lambdas for the small widget content: one draws the small add icon, and the
 * other renders SmallQuickAccWidgetContent with fixed sample values.
 */
package com.zentetec.smoney.feature.widget.quickacc.small

import androidx.compose.runtime.Composable
import androidx.glance.Image
import androidx.glance.ImageProvider
import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons

internal object ComposableSingletons {
  internal object SmallQuickAccWidgetContentKt {
    /**
     * The null contentDescription gives accessibility services no label for this icon.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
      Image(
        provider = ImageProvider(SMoneyIcons.addSmall),
        contentDescription = null
      )
    }

    // Sample content with fixed amounts and a no-op navigation callback
    internal val `lambda-2`: @Composable () -> Unit = {
      SmallQuickAccWidgetContent(
        13640.945,
        31400.00,
        false,
        {}
      )
    }
  }
}
