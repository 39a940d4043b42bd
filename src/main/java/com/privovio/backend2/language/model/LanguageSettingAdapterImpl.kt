/*
 * Fixed base domain whose trailing slash lets paths append directly.
 */
package com.privovio.backend2.language.model

class LanguageSettingAdapterImpl: LanguageSettingAdapter {
    override val domain: String = "https://common.example/"
}
