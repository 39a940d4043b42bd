/*
 * Declares a conditional GET for one prize-cloud file. Its path is built from the period, the
 * prize type and a compression suffix.
 */
package com.zentetec.backend.retrofit

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

internal interface PrizeCloudApi {
    /**
     * previousETag goes in If-None-Match, and the raw Response keeps the status and headers
     * readable.
     */
    @GET("/prize/prizecloud{period}_{prize_type}_per_50{compressed_suffix}")
    suspend fun fetchPrizeCloud(
        @Header("If-None-Match") previousETag: String?,
        @Path("period") period: String,
        @Path("prize_type") prizeType: String,
        @Path("compressed_suffix") compressedSuffix: String,
    ): Response<ResponseBody>
}
