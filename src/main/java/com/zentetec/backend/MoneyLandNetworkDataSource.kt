/*
 * Fetches cloud prize data for a period and prize type, given the previously seen ETag, which may
 * be null.
 */
package com.zentetec.backend

import com.zentetec.backend.model.NetworkCloudPrizeResult

interface MoneyLandNetworkDataSource {
    suspend fun getCloudPrize(
        previousETag: String?,
        period: String,
        prizeType: String,
        compressed: Boolean
    ): NetworkCloudPrizeResult
}
