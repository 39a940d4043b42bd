/*
 * Supplies user id, email and barcode strings to the analytics helper.
 */
package com.zentetec.smoney.core.analytics

interface AnalyticsUserInfoProvider {
    fun getUserId(): String

    fun getEmail(): String

    fun getBarcode(): String
}
