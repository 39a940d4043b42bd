/*
 * Holds one purchase record: product, raw JSON, time, token and account id, plus nullable expiry,
 * subscription state and deferred product.
 */
package com.zentetec.smoney.core.model.billing

import java.time.ZonedDateTime

data class SMoneyPurchase(
    val productId: String,
    val originalJson: String,
    val purchaseTime: Long,
    val purchaseToken: String,
    val obfuscatedAccountId: String?,

    val expiryTime: ZonedDateTime?,
    val state: SubscribeState?,
    val deferredProductId: String?,
)
