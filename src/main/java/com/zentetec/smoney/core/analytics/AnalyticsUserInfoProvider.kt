package com.zentetec.smoney.core.analytics

/**
 * Identity values passed to the analytics helper built in AnalyticsModule.
 */
interface AnalyticsUserInfoProvider {
    val userId: String

    val email: String

    val barcode: String
}
