/*
 * Renders the subscription plan sheet with fixed sample data in English: a lifetime one-time
 * purchase plus yearly and monthly subscriptions, both subscriptions with a seven-day trial. Every
 * callback is an empty lambda, so dismiss, back or picking a plan does nothing. Colors come from
 * the SMoneyTheme background and onBackground pair.
 */
package com.zentetec.smoney.feature.subscription.component

import androidx.compose.runtime.Composable

import com.zentetec.smoney.core.common.SMoneyProduct
import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.feature.subscription.PlanDetail

import kotlinx.collections.immutable.persistentListOf

object EnglishPreview {
    @Composable
    fun Content() {
        // The year flag is false here, unlike the Traditional Chinese variant. The unnamed false
        // and two nulls fill positional parameters in declared order, so reordering that signature
        // changes their meaning.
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
                    savingsRate = 0.00,
                    trialDays = 7
                )
            ),
            isYearIsSelect = false,
            false,
            languageValue = LanguageValue.English,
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
