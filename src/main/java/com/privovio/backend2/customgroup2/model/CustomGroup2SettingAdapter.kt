package com.privovio.backend2.customgroup2.model

/**
 * The domain is joined to paths with no separator, so it must end with a slash.
 */
interface CustomGroup2SettingAdapter {
    /**
     * Domain URL to access backend
     */
    val domain: String
}
