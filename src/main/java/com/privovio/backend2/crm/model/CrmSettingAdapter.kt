package com.privovio.backend2.crm.model

/**
 * CrmModule 相關設定
 */
interface CrmSettingAdapter {
    /**
     * CRM api使用的domain
     */
    val domain: String
}
