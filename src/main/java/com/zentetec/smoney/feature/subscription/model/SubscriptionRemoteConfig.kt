/*
 * Describes the subscription screens' remote configuration as kotlinx-serializable data and turns
 * it into UI resources that hold parsed Compose colors and loaded image drawables. The root holds
 * an isEnabled flag and three sections: MainPage, VipPlanSheet and VipOpenPage. Each section pairs
 * one ColorInfo of hex strings with a LanguageInfo for each of tw, ch and en. Images go through
 * the companion's fetchImage, which runs a Coil ImageRequest with optional retries and returns a
 * Result. prefetchImage ignores those failures, while toUiResourceOrThrow lets a failed main image
 * or a color parse exception abort the whole conversion. Private toUiResourceOrThrow overloads,
 * chosen by argument type, map each section's parts.
 */
package com.zentetec.smoney.feature.subscription.model

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.Keep
import coil.imageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.feature.subscription.extension.parseAsComposeColorOrThrow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retry
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 訂閱資料
 *
 * e.g.
 * {
 *     "isEnabled": false
 *     "subscriptionPageInfo": {
 *         "colorInfo": {
 *             "closeButtonColor": "FF4151",
 *             "backgroundColor": "007CF7",
 *             "buttonColor": "FFFFFF",
 *             "buttonTextColor": "007CF7"
 *         },
 *         "twInfo": {
 *             "imageUrl": "https://mock.com/image.png",
 *             "lifeTimeImageUrl": "https://mock.com/image.png",
 *             "buttonText": "繁體開啟VIP",
 *             "trialVipButtonText": "繁體開啟試用",
 *             "lifeTimeButtonText": "繁體開啟終身",
 *         },
 *         "chInfo": {
 *             "imageUrl": "https://mock.com/image.png",
 *             "lifeTimeImageUrl": "https://mock.com/image.png",
 *             "buttonText": "簡體開啟VIP",
 *             "trialVipButtonText": "簡體開啟試用",
 *             "lifeTimeButtonText": "簡體開啟終身",
 *         },
 *         "enInfo": {
 *             "imageUrl": "https://mock.com/image.png",
 *             "lifeTimeImageUrl": "https://mock.com/image.png",
 *             "buttonText": "英文開啟VIP",
 *             "trialVipButtonText": "英文開啟試用",
 *             "lifeTimeButtonText": "英文開啟終身",
 *         }
 *     },
 *     "vipPlanSheetInfo": {
 *         "colorInfo": {
 *             "buttonColor": "FF4151",
 *             "buttonTextColor": "007CF7",
 *         },
 *         "twInfo": {
 *             "buttonText": "繁體開啟VIP",
 *             "trialVipButtonText": "繁體開啟試用",
 *             "lifeTimeButtonText": "繁體開啟終身",
 *             "yearPromotionText": "繁體開啟年度限時優惠",
 *             "monthDiscountText": "繁體開啟月度限時優惠",
 *             "lifeTimeDiscountText": "繁體開啟終身限時優惠",
 *         },
 *         "chInfo": {
 *             "buttonText": "簡體開啟VIP",
 *             "trialVipButtonText": "簡體開啟試用",
 *             "lifeTimeButtonText": "簡體開啟終身",
 *             "yearPromotionText": "簡體開啟年度限時優惠",
 *             "monthDiscountText": "簡體開啟月度限時優惠",
 *             "lifeTimeDiscountText": "簡體開啟終身限時優惠",
 *         },
 *         "enInfo": {
 *             "buttonText": "英文開啟VIP",
 *             "trialVipButtonText": "英文開啟試用",
 *             "lifeTimeButtonText": "英文開啟終身",
 *             "yearPromotionText": "英文開啟年度限時優惠",
 *             "monthDiscountText": "英文開啟月度限時優惠",
 *             "lifeTimeDiscountText": "英文開啟終身限時優惠",
 *         }
 *     },
 *     "vipOpenPageInfo": {
 *         "colorInfo": {
 *             "closeButtonColor": "FF4151",
 *             "backgroundColor": "007CF7",
 *             "buttonColor": "FFFFFF",
 *             "buttonTextColor": "007CF7"
 *         },
 *         "twInfo": {
 *             "imageUrl": "https://mock.com/image.png",
 *             "lifeTimeImageUrl": "https://mock.com/image.png",
 *             "buttonText": "立即開啟繁體"
 *         },
 *         "chInfo": {
 *             "imageUrl": "https://mock.com/image.png",
 *             "lifeTimeImageUrl": "https://mock.com/image.png",
 *             "buttonText": "立即開啟簡體"
 *         },
 *         "enInfo": {
 *             "imageUrl": "https://mock.com/image.png",
 *             "lifeTimeImageUrl": "https://mock.com/image.png",
 *             "buttonText": "立即開啟英文"
 *         }
 *     }
 * }
 */
@Serializable
@Keep
data class SubscriptionRemoteConfig(
    @SerialName(value = "isEnabled") val isEnabled: Boolean,
    val subscriptionPageInfo: MainPage,
    val vipPlanSheetInfo: VipPlanSheet,
    val vipOpenPageInfo: VipOpenPage
) {
    /**
     * Holds the sample instance and the image helper. fetchImage is private here, but the instance
     * methods below can still call it, because a companion's private members are visible inside
     * the enclosing class.
     */
    companion object {
        /**
         * A fully populated sample with isEnabled set to true. Within each page, every language
         * uses the same image URL for both images. The plan sheet's lifetime and month discount
         * texts are empty strings, while its year promotion and year discount texts are filled.
         */
        val previewValue = SubscriptionRemoteConfig(
            isEnabled = true,
            subscriptionPageInfo = MainPage(
                colorInfo = MainPage.ColorInfo(
                    closeButtonColor = "1E1E1E",
                    backgroundColor = "00FF00",
                    buttonColor = "FFC952",
                    buttonTextColor = "1E1E1E"
                ),
                twInfo = MainPage.LanguageInfo(
                    imageUrl = "https://images.example/subscription/main_page.png",
                    lifeTimeImageUrl = "https://images.example/subscription/main_page.png",
                    buttonText = "立即升級VIP",
                    trialVipButtonText = "開始免費試用",
                    lifeTimeButtonText = "升級永久VIP",
                ),
                chInfo = MainPage.LanguageInfo(
                    imageUrl = "https://images.example/subscription/main_page.png",
                    lifeTimeImageUrl = "https://images.example/subscription/main_page.png",
                    buttonText = "立即升级VIP",
                    trialVipButtonText = "开始免费试用",
                    lifeTimeButtonText = "升级永久VIP",
                ),
                enInfo = MainPage.LanguageInfo(
                    imageUrl = "https://images.example/subscription/main_page.png",
                    lifeTimeImageUrl = "https://images.example/subscription/main_page.png",
                    buttonText = "Upgrade to VIP",
                    trialVipButtonText = "Start Free Trial",
                    lifeTimeButtonText = "Upgrade to Lifetime VIP",
                ),
            ),
            vipPlanSheetInfo = VipPlanSheet(
                colorInfo = VipPlanSheet.ColorInfo(
                    buttonColor = "FFC952",
                    buttonTextColor = "1E1E1E",
                ),
                twInfo = VipPlanSheet.LanguageInfo(
                    buttonText = "立即升級VIP",
                    trialVipButtonText = "確認免費試用",
                    lifeTimeButtonText = "升級永久VIP",
                    yearPromotionText = "77%訂閱戶的選擇",
                    lifeTimeDiscountText = "",
                    yearDiscountText = "16% off",
                    monthDiscountText = "",
                ),
                chInfo = VipPlanSheet.LanguageInfo(
                    buttonText = "立即升级VIP",
                    trialVipButtonText = "确认免费试用",
                    lifeTimeButtonText = "升级永久VIP",
                    yearPromotionText = "77%訂閱戶的選擇",
                    lifeTimeDiscountText = "",
                    yearDiscountText = "16% off",
                    monthDiscountText = "",
                ),
                enInfo = VipPlanSheet.LanguageInfo(
                    buttonText = "Upgrade to VIP",
                    trialVipButtonText = "Confirm Free Trial",
                    lifeTimeButtonText = "Upgrade to Lifetime VIP",
                    yearPromotionText = "77%訂閱戶的選擇",
                    lifeTimeDiscountText = "",
                    yearDiscountText = "16% off",
                    monthDiscountText = "",
                ),
            ),
            vipOpenPageInfo = VipOpenPage(
                colorInfo = VipOpenPage.ColorInfo(
                    closeButtonColor = "1E1E1E",
                    backgroundColor = "00FF00",
                    buttonColor = "FFC952",
                    buttonTextColor = "1E1E1E"
                ),
                twInfo = VipOpenPage.LanguageInfo(
                    imageUrl = "https://images.example/subscription/vip_open_page.png",
                    lifeTimeImageUrl = "https://images.example/subscription/vip_open_page.png",
                    buttonText = "滿懷動力，記帳去！"
                ),
                chInfo = VipOpenPage.LanguageInfo(
                    imageUrl = "https://images.example/subscription/vip_open_page.png",
                    lifeTimeImageUrl = "https://images.example/subscription/vip_open_page.png",
                    buttonText = "满怀动力，记账去！",
                ),
                enInfo = VipOpenPage.LanguageInfo(
                    imageUrl = "https://images.example/subscription/vip_open_page.png",
                    lifeTimeImageUrl = "https://images.example/subscription/vip_open_page.png",
                    buttonText = "Get Inspired, Start Tracking!",
                ),
            ),
        )

        // 載入圖片，retryCount 大於 0 時失敗會重試
        private suspend fun fetchImage(
            context: Context,
            url: String,
            retryCount: Long,
        ): Result<Drawable> = runCatching {
            // A cold flow: nothing is requested until first() collects it, and every retry runs
            // this block again from the start with a fresh request. On success it emits a single
            // Result. On failure it throws, so that retry sees the error.
            val flow = flow {
                // The request sets only the data URL, so every other option comes from the
                // ImageRequest.Builder defaults and from the loader returned by
                // context.imageLoader.
                val request = ImageRequest.Builder(context).data(url).build()
                // execute suspends until the load finishes and returns a SuccessResult or an
                // ErrorResult, the two ImageResult subtypes, so this when needs no else branch.
                when (val result = context.imageLoader.execute(request)) {
                    is SuccessResult -> emit(Result.success(result.drawable))
                    is ErrorResult -> throw result.throwable
                }
            }
            // retryCount counts extra attempts, not the total: with 2 the block may run up to
            // three times. The guard is needed because Flow.retry rejects a non-positive count
            // with IllegalArgumentException.
            val retryFlow = if (retryCount > 0) {
                // Without a predicate, retry collects again on any exception thrown upstream,
                // including the rethrown ErrorResult throwable. Once the attempts run out, the
                // last exception reaches first().
                flow.retry(retryCount)
            } else {
                // A count of zero or less falls back to the plain flow, giving exactly one
                // attempt.
                flow
            }
            // first() takes the single emitted Result and stops collection, and getOrThrow unwraps
            // the drawable. Any exception thrown here or upstream is caught by the surrounding
            // runCatching and returned as a failure Result, not thrown to the caller.
            retryFlow.first().getOrThrow()
        }
    }

    /**
     * 預先載入所有圖片
     */
    suspend fun prefetchImage(
        context: Context,
        languageValue: LanguageValue,
        fetchImageRetryCount: Long,
    ) {
        // Only the two sections that carry image URLs are read, and only for the one languageValue
        // passed in. VipPlanSheet has no images, and the other languages' URLs are not touched.
        val subscriptionPageLanguageInfo = subscriptionPageInfo.getInfo(languageValue)
        val vipOpenPageLanguageInfo = vipOpenPageInfo.getInfo(languageValue)

        // The four URLs load one after another, each waiting through its own retries. Every
        // returned Result is discarded, so a failing URL neither throws nor stops the rest. When a
        // page's two URLs are equal, as in previewValue, the same URL is requested twice.
        listOf(
            subscriptionPageLanguageInfo.imageUrl,
            subscriptionPageLanguageInfo.lifeTimeImageUrl,
            vipOpenPageLanguageInfo.imageUrl,
            vipOpenPageLanguageInfo.lifeTimeImageUrl,
        ).forEach { url ->
            fetchImage(
                context = context,
                url = url,
                retryCount = fetchImageRetryCount,
            )
        }
    }

    /**
     * Builds the UI resource for all three languages, not just one. Arguments are evaluated in
     * written order, so the sections are processed one after another, and the twelve image fetches
     * (two per language in MainPage and VipOpenPage) run sequentially. Each fetch gets up to
     * fetchImageRetryCount extra attempts. The first exception, from a color parse or a failed
     * main image, aborts the call, and no partial result is returned.
     */
    suspend fun toUiResourceOrThrow(
        context: Context,
        fetchImageRetryCount: Long,
    ): SubscriptionRemoteUiResource {
        // Worked case: colors parse, fetchImageRetryCount is 1, and every URL fails. The MainPage
        // tw main image then fails after two attempts and its exception propagates, so no later
        // language or section is fetched.
        return SubscriptionRemoteUiResource(
            mainPage = SubscriptionRemoteUiResource.MainPage(
                colorInfo = toUiResourceOrThrow(
                    colorInfo = subscriptionPageInfo.colorInfo
                ),
                twInfo = toUiResourceOrThrow(
                    languageInfo = subscriptionPageInfo.twInfo,
                    context = context,
                    retryCount = fetchImageRetryCount,
                ),
                chInfo = toUiResourceOrThrow(
                    languageInfo = subscriptionPageInfo.chInfo,
                    context = context,
                    retryCount = fetchImageRetryCount,
                ),
                enInfo = toUiResourceOrThrow(
                    languageInfo = subscriptionPageInfo.enInfo,
                    context = context,
                    retryCount = fetchImageRetryCount,
                ),
            ),
            vipPlanSheet = SubscriptionRemoteUiResource.VipPlanSheet(
                colorInfo = toUiResourceOrThrow(
                    colorInfo = vipPlanSheetInfo.colorInfo,
                ),
                twInfo = toUiResourceOrThrow(
                    languageInfo = vipPlanSheetInfo.twInfo,
                    context = context,
                    retryCount = fetchImageRetryCount,
                ),
                chInfo = toUiResourceOrThrow(
                    languageInfo = vipPlanSheetInfo.chInfo,
                    context = context,
                    retryCount = fetchImageRetryCount,
                ),
                enInfo = toUiResourceOrThrow(
                    languageInfo = vipPlanSheetInfo.enInfo,
                    context = context,
                    retryCount = fetchImageRetryCount,
                ),
            ),
            vipOpenPage = SubscriptionRemoteUiResource.VipOpenPage(
                colorInfo = toUiResourceOrThrow(colorInfo = vipOpenPageInfo.colorInfo),
                twInfo = toUiResourceOrThrow(
                    languageInfo = vipOpenPageInfo.twInfo,
                    context = context,
                    retryCount = fetchImageRetryCount,
                ),
                chInfo = toUiResourceOrThrow(
                    languageInfo = vipOpenPageInfo.chInfo,
                    context = context,
                    retryCount = fetchImageRetryCount,
                ),
                enInfo = toUiResourceOrThrow(
                    languageInfo = vipOpenPageInfo.enInfo,
                    context = context,
                    retryCount = fetchImageRetryCount,
                ),
            )
        )
    }

    // region MainPage
    @Serializable
    data class MainPage(
        val colorInfo: ColorInfo,
        override val twInfo: LanguageInfo,
        override val chInfo: LanguageInfo,
        override val enInfo: LanguageInfo,
    ) : InfoAccessor<MainPage.LanguageInfo> {
        /**
         * 顏色資料
         * 資料格式: Hex "FFFFFF"
         */
        @Serializable
        data class ColorInfo(
            val closeButtonColor: String,

            val backgroundColor: String,

            val buttonColor: String,

            val buttonTextColor: String,
        )

        /**
         * 語系資料
         */
        @Serializable
        data class LanguageInfo(
            val imageUrl: String,

            val lifeTimeImageUrl: String,

            val buttonText: String,

            val trialVipButtonText: String,

            val lifeTimeButtonText: String,
        )
    }

    /**
     * Loads both images of one MainPage language. The main image is required: a failure Result is
     * rethrown by getOrThrow. The lifetime image is optional: a failure becomes null. Both URL
     * strings are passed through unchanged next to the drawables.
     */
    private suspend fun toUiResourceOrThrow(
        languageInfo: MainPage.LanguageInfo,
        context: Context,
        retryCount: Long,
    ): SubscriptionRemoteUiResource.MainPage.LanguageInfo {
        // The first fetch must succeed before the lifetime fetch starts. If it fails, the lifetime
        // URL is never requested.
        val image = fetchImage(
            context = context,
            url = languageInfo.imageUrl,
            retryCount = retryCount,
        ).getOrThrow()
        // getOrNull turns any failure, including one after all retries, into a null lifeTimeImage
        // instead of an exception.
        val lifeTimeImage = fetchImage(
            context = context,
            url = languageInfo.lifeTimeImageUrl,
            retryCount = retryCount,
        ).getOrNull()
        // The button texts are copied as they are. Only the images are added by this step.
        return SubscriptionRemoteUiResource.MainPage.LanguageInfo(
            image = image,
            imageUrl = languageInfo.imageUrl,
            lifeTimeImage = lifeTimeImage,
            lifeTimeImageUrl = languageInfo.lifeTimeImageUrl,
            buttonText = languageInfo.buttonText,
            trialVipButtonText = languageInfo.trialVipButtonText,
            lifeTimeButtonText = languageInfo.lifeTimeButtonText,
        )
    }

    /**
     * Each hex string goes through parseAsComposeColorOrThrow in the order close button,
     * background, button, button text. Nothing here catches, so an exception from any of them
     * reaches the public toUiResourceOrThrow and ends the conversion.
     */
    private fun toUiResourceOrThrow(
        colorInfo: MainPage.ColorInfo,
    ): SubscriptionRemoteUiResource.MainPage.ColorInfo {
        // The result keeps the same four roles, now as parsed colors instead of strings.
        return SubscriptionRemoteUiResource.MainPage.ColorInfo(
            closeButtonColor = colorInfo.closeButtonColor.parseAsComposeColorOrThrow(),
            backgroundColor = colorInfo.backgroundColor.parseAsComposeColorOrThrow(),
            buttonColor = colorInfo.buttonColor.parseAsComposeColorOrThrow(),
            buttonTextColor = colorInfo.buttonTextColor.parseAsComposeColorOrThrow(),
        )
    }
    // endregion

    // region VipPlanSheet
    @Serializable
    data class VipPlanSheet(
        val colorInfo: ColorInfo,
        override val twInfo: LanguageInfo,
        override val chInfo: LanguageInfo,
        override val enInfo: LanguageInfo,
    ) : InfoAccessor<VipPlanSheet.LanguageInfo> {
        /**
         * The sheet configures only button colors. It has no close button or background entries,
         * unlike the two page sections.
         */
        @Serializable
        data class ColorInfo(
            val buttonColor: String,

            val buttonTextColor: String,
        )

        /**
         * The promotion and discount texts default to empty strings, so JSON that omits those keys
         * still decodes, while the three button texts must be present. The sample JSON in the
         * class comment has no yearDiscountText key, and this default covers it.
         */
        @Serializable
        data class LanguageInfo(
            val buttonText: String,

            val trialVipButtonText: String,

            val lifeTimeButtonText: String,

            val yearPromotionText: String = "",

            val lifeTimeDiscountText: String = "",

            val yearDiscountText: String = "",

            val monthDiscountText: String = "",
        )
    }

    /**
     * A plain copy of the sheet texts with no image work, so this overload is not suspend and
     * cannot fail on a network load.
     */
    private fun toUiResourceOrThrow(
        languageInfo: VipPlanSheet.LanguageInfo,
        context: Context,
        retryCount: Long,
    ): SubscriptionRemoteUiResource.VipPlanSheet.LanguageInfo {
        // lifeTimeDiscountText goes into a parameter spelled lifetimeDiscountText. The other six
        // names match one to one.
        return SubscriptionRemoteUiResource.VipPlanSheet.LanguageInfo(
            buttonText = languageInfo.buttonText,
            trialVipButtonText = languageInfo.trialVipButtonText,
            lifeTimeButtonText = languageInfo.lifeTimeButtonText,
            yearPromotionText = languageInfo.yearPromotionText,
            lifetimeDiscountText = languageInfo.lifeTimeDiscountText,
            yearDiscountText = languageInfo.yearDiscountText,
            monthDiscountText = languageInfo.monthDiscountText,
        )
    }

    /**
     * Parses the sheet's two hex colors. As with the other color overloads, a parse exception
     * escapes uncaught.
     */
    private fun toUiResourceOrThrow(
        colorInfo: VipPlanSheet.ColorInfo,
    ): SubscriptionRemoteUiResource.VipPlanSheet.ColorInfo {
        // Button color is parsed before button text color, so a bad first value stops the call
        // before the second is read.
        return SubscriptionRemoteUiResource.VipPlanSheet.ColorInfo(
            buttonColor = colorInfo.buttonColor.parseAsComposeColorOrThrow(),
            buttonTextColor = colorInfo.buttonTextColor.parseAsComposeColorOrThrow(),
        )
    }
    // endregion

    // region VipOpenPage
    @Serializable
    data class VipOpenPage(
        val colorInfo: ColorInfo,
        override val twInfo: LanguageInfo,
        override val chInfo: LanguageInfo,
        override val enInfo: LanguageInfo,
    ) : InfoAccessor<VipOpenPage.LanguageInfo> {
        /**
         * 顏色資料
         * 資料格式: Hex "FFFFFF"
         */
        @Serializable
        data class ColorInfo(
            val closeButtonColor: String,

            val backgroundColor: String,

            val buttonColor: String,

            val buttonTextColor: String,
        )

        /**
         * 語系資料
         */
        @Serializable
        data class LanguageInfo(
            val imageUrl: String,

            val lifeTimeImageUrl: String,

            val buttonText: String,
        )
    }

    /**
     * Follows the same image rule as the MainPage overload: a failed main image throws, and a
     * failed lifetime image becomes null. VipOpenPage carries only one button text.
     */
    private suspend fun toUiResourceOrThrow(
        languageInfo: VipOpenPage.LanguageInfo,
        context: Context,
        retryCount: Long,
    ): SubscriptionRemoteUiResource.VipOpenPage.LanguageInfo {
        // Required image; a failure after all retries is rethrown here and skips the lifetime
        // fetch below.
        val image = fetchImage(
            context = context,
            url = languageInfo.imageUrl,
            retryCount = retryCount,
        ).getOrThrow()
        // Optional image; failure yields null.
        val lifeTimeImage = fetchImage(
            context = context,
            url = languageInfo.lifeTimeImageUrl,
            retryCount = retryCount,
        ).getOrNull()
        // The URLs are kept beside the drawables, and buttonText is copied unchanged.
        return SubscriptionRemoteUiResource.VipOpenPage.LanguageInfo(
            image = image,
            imageUrl = languageInfo.imageUrl,
            lifeTimeImage = lifeTimeImage,
            lifeTimeImageUrl = languageInfo.lifeTimeImageUrl,
            buttonText = languageInfo.buttonText,
        )
    }

    /**
     * Runs the same four-color parse as the MainPage overload, applied to VipOpenPage's ColorInfo,
     * which has identical fields but is a separate type. The separate type is why a separate
     * overload is needed.
     */
    private fun toUiResourceOrThrow(
        colorInfo: VipOpenPage.ColorInfo,
    ): SubscriptionRemoteUiResource.VipOpenPage.ColorInfo {
        // Colors are parsed in field order. The first value that makes parseAsComposeColorOrThrow
        // throw ends the conversion.
        return SubscriptionRemoteUiResource.VipOpenPage.ColorInfo(
            closeButtonColor = colorInfo.closeButtonColor.parseAsComposeColorOrThrow(),
            backgroundColor = colorInfo.backgroundColor.parseAsComposeColorOrThrow(),
            buttonColor = colorInfo.buttonColor.parseAsComposeColorOrThrow(),
            buttonTextColor = colorInfo.buttonTextColor.parseAsComposeColorOrThrow(),
        )
    }
    // endregion
}
