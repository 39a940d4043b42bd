/*
 * Supplies a fixed domain whose trailing slash lets paths be appended directly.
 */
package com.privovio.backend2.onelink.model

/**
 * 提供預設的 [OneLinkSettingAdapter] 實例。
 */
class OneLinkSettingAdapterImpl : OneLinkSettingAdapter {
    override val domain: String
        get() = "https://marketing.backend.example/"
}
