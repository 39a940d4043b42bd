/*
 * Exposes a single domain string for crawl settings.
 */
package com.privovio.backend2.crawlsetting.model

/**
 * 網域設定
 */
interface CrawlSettingSettingAdapter {
    val domain: String
}
