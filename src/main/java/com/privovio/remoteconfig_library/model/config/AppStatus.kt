/*
 * Represents the app's remote status as one of five fixed subtypes, each pairing a constant
 * numeric code with an announcement that defaults to an empty string. The companion's create turns
 * a raw code and message into the matching subtype, so callers can branch on the type rather than
 * on the number.
 */
package com.privovio.remoteconfig_library.model.config

import kotlin.jvm.JvmStatic

/**
 * 系統狀態
 *
 * @property code 狀態碼
 * @param announcement 狀態訊息
 * */
sealed class AppStatus(
    val code: Long,
    open val announcement: String
) {
    /**
     * 可繼續使用 App
     *
     * @property announcement 狀態訊息
     * */
    data class CanUse(override val announcement: String = "") :
        AppStatus(code = CODE_CAN_USE, announcement = announcement)

    /**
     * 強制更新並訊息提示
     *
     * @property announcement 狀態訊息
     * */
    data class NeedUpdate(override val announcement: String = "") :
        AppStatus(code = CODE_NEED_UPDATE, announcement = announcement)

    /**
     * 建議使用者更新 App
     *
     * @property announcement 狀態訊息
     * */
    data class SuggestUpdate(override val announcement: String = "") :
        AppStatus(code = CODE_SUGGEST_UPDATE, announcement = announcement)

    /**
     * 正在維護中及訊息提示
     *
     * @property announcement 狀態訊息
     * */
    data class IsInMaintain(override val announcement: String = "") :
        AppStatus(code = CODE_IN_MAINTAIN, announcement = announcement)

    /**
     * 審核中
     *
     * @property announcement 狀態訊息
     * */
    data class IsUnderReview(override val announcement: String = "") :
        AppStatus(code = CODE_CAN_USE_2, announcement = announcement)

    companion object {
        /**
         * 代碼 -x 表示非正常使用狀態
         */
        const val CODE_CAN_USE_2 = 2L
        /**
         * Each code is distinct, which keeps the when in create free of overlapping branches.
         */
        const val CODE_CAN_USE = 1L
        const val CODE_IN_MAINTAIN = 0L
        const val CODE_NEED_UPDATE = -1L
        const val CODE_SUGGEST_UPDATE = -2L

        /**
         * 取得對應的 [AppStatus] 物件
         *
         * @param code 狀態碼
         * @param announcement 狀態訊息
         * */
        @JvmStatic
        fun create(code: Long, announcement: String): AppStatus {
            // Codes are matched by exact value, so create(-2, "msg") gives SuggestUpdate("msg")
            // with code -2. Any other value, such as 5, falls to NeedUpdate, whose code is -1
            // rather than the value passed in.
            return when (code) {
                CODE_IN_MAINTAIN -> IsInMaintain(announcement = announcement)
                CODE_CAN_USE -> CanUse(announcement = announcement)
                CODE_NEED_UPDATE -> NeedUpdate(announcement = announcement)
                CODE_SUGGEST_UPDATE -> SuggestUpdate(announcement = announcement)
                // Code 2 yields IsUnderReview, and that subtype reports code 2 as well.
                CODE_CAN_USE_2 -> IsUnderReview(announcement = announcement)
                else -> NeedUpdate(announcement = announcement)
            }
        }
    }
}
