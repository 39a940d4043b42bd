package com.privovio.backend2.aisocial.model

/**
 * Ai social setting adapter impl
 *
 * @constructor Create empty Ai social setting adapter impl
 */
class AiSocialSettingAdapterImpl : AiSocialSettingAdapter {
    /**
     * Keeps the trailing slash, since the default url is built by appending to it.
     */
    override val domain: String
        get() = "https://datateam.backend.example/"
}
