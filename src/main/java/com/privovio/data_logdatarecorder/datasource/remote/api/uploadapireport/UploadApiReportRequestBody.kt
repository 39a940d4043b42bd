/*
 * Defines the JSON body for uploading a batch of API call reports. Gson writes each Kotlin
 * property under the key in its SerializedName annotation. The outer object holds a list of
 * reports, and each report can nest a request, a response and an error record, any of which may be
 * null.
 */
package com.privovio.data_logdatarecorder.datasource.remote.api.uploadapireport

import com.google.gson.annotations.SerializedName

/**
 * The whole batch goes under the single key "cmlogs", and an empty list is still written as an
 * empty array.
 */
data class UploadApiReportRequestBody(
    @SerializedName("cmlogs")
    val cmLogs: List<ApiReport>
) {
    /**
     * The Kotlin name and the JSON key differ only here, where userId is written as "memberId".
     */
    data class ApiReport(
        @SerializedName("memberId")
        val userId: String?,
        @SerializedName("appId")
        val appId: Int,
        @SerializedName("platform")
        val platform: Int,
        @SerializedName("domain")
        val domain: String,
        @SerializedName("path")
        val path: String,
        @SerializedName("osVersion")
        val osVersion: String,
        @SerializedName("appVersion")
        val appVersion: String,
        @SerializedName("modelName")
        val modelName: String,
        @SerializedName("manufacturer")
        val manufacturer: String,
        @SerializedName("osName")
        val osName: String,
        @SerializedName("request")
        val request: Request?,
        @SerializedName("response")
        val response: Response?,
        @SerializedName("error")
        val error: Error?
    ) {
        data class Request(
            @SerializedName("timeAt")
            val timeAt: Long?,
            @SerializedName("headers")
            val headers: Map<String, String>?,
            @SerializedName("query")
            val query: Map<String, String>?,
            @SerializedName("body")
            val body: String?,
            @SerializedName("action")
            val action: String?
        )

        data class Response(
            @SerializedName("timeAt")
            val timeAt: Long?,
            @SerializedName("statusCode")
            val statusCode: Int?,
        )

        /**
         * Like Response, Error carries a statusCode, and it adds errorCode and errorPoint. Every
         * field is nullable, so a report can fill in only the values it has.
         */
        data class Error(
            @SerializedName("timeAt")
            val timeAt: Long?,
            @SerializedName("errorMsg")
            val errorMsg: String?,
            @SerializedName("statusCode")
            val statusCode: Int?,
            @SerializedName("errorCode")
            val errorCode: Int?,
            @SerializedName("errorPoint")
            val errorPoint: Int?
        )
    }
}
