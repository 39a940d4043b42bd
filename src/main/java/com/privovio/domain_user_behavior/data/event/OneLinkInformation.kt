/*
 * Models optional redirect data whose mobile entry may hold a deep link, and supplies a default
 * short-link regex.
 */
package com.privovio.domain_user_behavior.data.event

data class OneLinkInformation(
    val redirectInfo: RedirectInfo?
) {

    companion object {
        /**
         * 認列成功的 regex group 個數
         */
        internal const val GROUP_COUNT = 2

        /**
         * 預設的 OneLink Regex
         */
        private val DEFAULT_ONE_LINK_REGEX_HOLDER = lazy {
            "^https://(?:[A-Za-z0-9-]+\\.)*shortlink\\.example/r/(\\d+)/(\\w+)"
                .toRegex()
        }
        /**
         * The pattern is compiled on first access only; its two capture groups match GROUP_COUNT.
         */
        val DEFAULT_ONE_LINK_REGEX: Regex
            get() = DEFAULT_ONE_LINK_REGEX_HOLDER.value
    }

    data class RedirectInfo(
        val mobile: Mobile?
    )

    data class Mobile(
        val deepLink: String?
    )
}
