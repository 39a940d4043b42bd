package com.privovio.backend2.aisocial.model

/**
 * Ai social setting adapter
 *
 * To get ai social environment config
 */
interface AiSocialSettingAdapter {
    /**
     * Base URL that must end with a slash, because paths are appended to it directly.
     */
    val domain: String
}
