/*
 * Immutable holders pair already-loaded images and Compose colors with text for three subscription
 * screens: a main page, a VIP open page and a VIP plan sheet. Each screen bundles one ColorInfo
 * with three LanguageInfo values, which it exposes through InfoAccessor by overriding twInfo,
 * chInfo and enInfo. Nothing here loads, parses or picks a language.
 */
package com.zentetec.smoney.feature.subscription.model

import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.Color

/**
 * Every screen bundle is a required non-null field, so an instance can only exist once all three
 * are complete.
 */
data class SubscriptionRemoteUiResource(
    val mainPage: MainPage,
    val vipPlanSheet: VipPlanSheet,
    val vipOpenPage: VipOpenPage,
) {
    data class MainPage(
        val colorInfo: ColorInfo,
        override val twInfo: LanguageInfo,
        override val chInfo: LanguageInfo,
        override val enInfo: LanguageInfo,
    ) : InfoAccessor<MainPage.LanguageInfo> {
        data class ColorInfo(
            val closeButtonColor: Color,
            val backgroundColor: Color,
            val buttonColor: Color,
            val buttonTextColor: Color,
        )
        /**
         * The image is held both as a Drawable and as its URL string. The lifetime pair is
         * nullable, and nothing ties its two fields together.
         */
        data class LanguageInfo(
            val image: Drawable,
            val imageUrl: String,
            val lifeTimeImage: Drawable?,
            val lifeTimeImageUrl: String?,
            val buttonText: String,
            val trialVipButtonText: String,
            val lifeTimeButtonText: String,
        )
    }

    data class VipOpenPage(
        val colorInfo: ColorInfo,
        override val twInfo: LanguageInfo,
        override val chInfo: LanguageInfo,
        override val enInfo: LanguageInfo,
    ) : InfoAccessor<VipOpenPage.LanguageInfo> {
        data class ColorInfo(
            val closeButtonColor: Color,
            val backgroundColor: Color,
            val buttonColor: Color,
            val buttonTextColor: Color,
        )

        /**
         * Same image fields as MainPage, but with a single button text only.
         */
        data class LanguageInfo(
            val image: Drawable,
            val imageUrl: String,
            val lifeTimeImage: Drawable?,
            val lifeTimeImageUrl: String?,
            val buttonText: String,
        )
    }

    data class VipPlanSheet(
        val colorInfo: ColorInfo,
        override val twInfo: LanguageInfo,
        override val chInfo: LanguageInfo,
        override val enInfo: LanguageInfo,
    ) : InfoAccessor<VipPlanSheet.LanguageInfo> {
        /**
         * Holds only button colors, with no close-button or background color.
         */
        data class ColorInfo(
            val buttonColor: Color,
            val buttonTextColor: Color,
        )

        data class LanguageInfo(
            val buttonText: String,
            val trialVipButtonText: String,
            val lifeTimeButtonText: String,
            val yearPromotionText: String,
            val lifetimeDiscountText: String,
            val yearDiscountText: String,
            val monthDiscountText: String,
        )
    }
}
