/*
 * Renders the subscription plan sheet with fixed sample data in Traditional Chinese, using the
 * same three plans as the English variant. Those are a lifetime one-time purchase plus yearly and
 * monthly subscriptions with seven-day trials. Callbacks are empty lambdas, and colors come from
 * the SMoneyTheme background and onBackground pair.
 */
package com.zentetec.smoney.feature.subscription.component

import androidx.compose.runtime.Composable

import com.zentetec.smoney.core.common.SMoneyProduct
import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.feature.subscription.PlanDetail

import kotlinx.collections.immutable.persistentListOf

object TraditionalChinesePreview {
    @Composable
    fun Content() {
        // The year flag is true here, so this variant shows the yearly selection state the English
        // one does not. The unnamed false and two nulls bind by position, so a signature reorder
        // silently changes what they set.
        SubscriptionPlanSheetContent(
            plans = persistentListOf(
                PlanDetail.OneTimePurchase(
                    product = SMoneyProduct.VipLifetime,
                    price = "$660"
                ),
                PlanDetail.Subscription(
                    product = SMoneyProduct.VipYear,
                    price = "$600",
                    monthlyCount = 12,
                    monthlyEquivalentPrice = "$600",
                    savingsRate = 0.16,
                    trialDays = 7
                ),
                PlanDetail.Subscription(
                    product = SMoneyProduct.VipMonth,
                    price = "$60",
                    monthlyCount = 1,
                    monthlyEquivalentPrice = "$60",
                    savingsRate = 0.0,
                    trialDays = 7
                )
            ),
            isYearIsSelect = true,
            false,
            languageValue = LanguageValue.TraditionalChinese,
            null,
            null,
            onDismiss = {},
            onPlanSelected = {},
            onBack = {},
            containerColor = SMoneyTheme.colors.background,
            contentColor = SMoneyTheme.colors.onBackground
        )
    }
}
