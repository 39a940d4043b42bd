/*
 * Supplies the base domain that language request paths are appended to.
 */
package com.privovio.backend2.language.model

/**
 * 語言設定的adapter
 *
 */
interface LanguageSettingAdapter {
    val domain: String
}
