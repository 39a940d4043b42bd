package com.privovio.backend2.data.model

/**
 * 抓資料服務的設定
 */
interface DataSettingAdapter {

    /**
     * Domain
     */
    val domain: String
}
