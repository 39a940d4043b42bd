/*
 * Default adapter whose domain getter returns one constant URL on every read.
 */
package com.privovio.backend2.crawlsetting.model

/**
 * 預設網域設定
 */
internal class CrawlSettingSettingAdapterImpl : CrawlSettingSettingAdapter {
    override val domain: String
        get() = "https://data.service.example/"

}
