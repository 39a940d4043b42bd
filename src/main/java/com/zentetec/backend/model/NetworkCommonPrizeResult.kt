/*
 * Result of a common prize fetch: either a parsed response with an optional ETag, or a NotModified
 * object that carries no data.
 */
package com.zentetec.backend.model

sealed class NetworkCommonPrizeResult {
    data class Success(val eTag: String?, val commonPrizeResponse: CommonPrizeResponse) :
        NetworkCommonPrizeResult()

    object NotModified : NetworkCommonPrizeResult()
}
