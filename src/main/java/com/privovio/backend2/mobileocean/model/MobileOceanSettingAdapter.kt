package com.privovio.backend2.mobileocean.model

/**
 * Mobile ocean 設定轉接器介面
 */
interface MobileOceanSettingAdapter {

    /**
     * domain網址
     */
    val domain: String
}
