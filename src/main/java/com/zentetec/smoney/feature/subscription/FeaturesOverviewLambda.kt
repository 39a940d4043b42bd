/*
 * Calls FeaturesOverviewContent with fixed sample data so the overview can be drawn without live
 * state: one monthly VIP subscription plan, Traditional Chinese, zero duration, and no-op
 * callbacks.
 */
package com.zentetec.smoney.feature.subscription

import androidx.compose.runtime.Composable
import com.zentetec.smoney.core.common.SMoneyProduct
import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.core.designsystem.theme.black400
import kotlin.time.Duration
import kotlinx.collections.immutable.persistentListOf

internal object FeaturesOverviewLambda {
    /**
     * Ignores the product so that a function reference can fill the selection callback slot.
     */
    fun onProductSelected(it: SMoneyProduct) = Unit

    @Composable
    fun render() {
        val previewProduct = SMoneyProduct.VipMonth
        // Every argument is positional, so adding or reordering a parameter of
        // FeaturesOverviewContent shifts the meaning of each value below.
        FeaturesOverviewContent(
            persistentListOf(
                PlanDetail.Subscription(
                    previewProduct,
                    "$60",
                    1,
                    "$60",
                    0.0,
                ),
            ),
            false,
            false,
            LanguageValue.TraditionalChinese,
            true,
            Duration.ZERO,
            null,
            null,
            null,
            null,
            {},
            ::onProductSelected,
            {},
            { false },
            black400,
        )
    }
}
