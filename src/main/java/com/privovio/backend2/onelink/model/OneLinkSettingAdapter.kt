package com.privovio.backend2.onelink.model

/**
 * OneLink 設定參數，技術參數(domain)。
 */
interface OneLinkSettingAdapter {
    /**
     * 取得 OneLink 網域位置。
     */
    val domain: String
}
