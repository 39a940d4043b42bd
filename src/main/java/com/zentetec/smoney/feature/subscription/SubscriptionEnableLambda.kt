/*
 * Draws SubscriptionEnableContent in Traditional Chinese with a no-op callback and the theme's
 * black400 value. The arguments are passed positionally, in declaration order.
 */
package com.zentetec.smoney.feature.subscription

import androidx.compose.runtime.Composable
import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.core.designsystem.theme.black400

internal object SubscriptionEnableLambda {
    @Composable
    fun render() {
        SubscriptionEnableContent(
            LanguageValue.TraditionalChinese,
            {},
            black400,
        )
    }
}
