package com.zentetec.smoney.core.model

/**
 * 存儲 Remote Config 屬性。
 */
data class SMoneyRemoteConfig(
    // 定義是否允許刪除 DB 發票的功能。
    val deleteDBInvoiceEnabled: Boolean = false,
    val subscriptionStyleInfoJson: String? = null
)
