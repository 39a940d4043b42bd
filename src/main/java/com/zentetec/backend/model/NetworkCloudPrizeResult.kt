/*
 * Result of fetching cloud prize data: either a raw OkHttp body with an optional ETag, or
 * NotModified.
 */
package com.zentetec.backend.model

import okhttp3.ResponseBody

sealed class NetworkCloudPrizeResult {
    data class Success(val eTag: String?, val body: ResponseBody) : NetworkCloudPrizeResult()
    object NotModified : NetworkCloudPrizeResult()
}
