/*
 * Holds a flat, Gson-annotated snapshot of one API call and rebuilds the nested domain ApiLog from
 * it. asApiLog copies the request fields directly, while two private helpers decide whether a
 * response or an error object exists. This lets flat nullable fields map onto optional nested
 * parts. The class holds no mutable state, and each call builds new objects.
 */
package com.privovio.data_logdatarecorder.datasource.db.entity

import com.privovio.domain_logdatarecorder.data.api.log.ApiLog
import com.privovio.domain_logdatarecorder.data.api.log.ApiLogError
import com.privovio.domain_logdatarecorder.data.api.log.ApiLogRequest
import com.privovio.domain_logdatarecorder.data.api.log.ApiLogResponse
import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName fixes the JSON key Gson reads and writes, so renaming a property leaves
 * stored JSON unchanged; every field except domain and path may be null.
 */
data class ApiLogEntityContent(
    @SerializedName("domain")
    val domain : String,
    @SerializedName("path")
    val path : String,
    @SerializedName("userId")
    val userId : String ?,
    @SerializedName("requestTime")
    val requestTime : Long ?,
    @SerializedName("requestHeaders")
    val requestHeaders : Map<String, String> ?,
    @SerializedName("requestBody")
    val requestBody : String ?,
    @SerializedName("requestQuery")
    val requestQuery : Map<String, String> ?,
    @SerializedName("requestAction")
    val requestAction : String ?,
    @SerializedName("responseTime")
    val responseTime : Long ?,
    @SerializedName("responseStatusCode")
    val responseStatusCode : Int ?,
    @SerializedName("errorTime")
    val errorTime : Long ?,
    @SerializedName("errorMsg")
    val errorMsg : String ?,
    @SerializedName("errorCode")
    val errorCode : Int ?,
    @SerializedName("errorStatusCode")
    val errorStatusCode : Int ?,
    @SerializedName("errorPoint")
    val errorPoint : Int ?,
) {

    /**
     * The request is always built, even when every request field is null, whereas the response and
     * the error may each come back null.
     */
    fun asApiLog(): ApiLog {
        val response = getResponseOrNull(
            responseTime = responseTime,
            responseStatusCode = responseStatusCode
        )
        val error = getErrorOrNull(
            errorTime = errorTime,
            errorMsg = errorMsg,
            errorCode = errorCode,
            errorStatusCode = errorStatusCode,
            errorPoint = errorPoint
        )
        val request = ApiLogRequest(
            time = requestTime,
            headers = requestHeaders,
            body = requestBody,
            query = requestQuery,
            action = requestAction
        )
        return ApiLog(
            domain = domain,
            path = path,
            userId = userId,
            apiLogRequest = request,
            apiLogResponse = response,
            apiLogError = error
        )
    }

    private fun getErrorOrNull(
        errorTime: Long?,
        errorMsg: String?,
        errorCode: Int?,
        errorStatusCode : Int?,
        errorPoint : Int?
    ) : ApiLogError ?{
        // An error is kept when any single error field is set; for example, only errorMsg =
        // "timeout" yields an ApiLogError whose time, codes and point are all null.
        return if (errorTime == null && errorMsg == null &&
            errorCode == null && errorStatusCode == null
            && errorPoint == null
        ){
            null
        }else {
            ApiLogError(
                time = errorTime,
                errorMsg = errorMsg,
                errorCode = errorCode,
                statusCode = errorStatusCode,
                errorPoint = errorPoint
            )
        }
    }

    private fun getResponseOrNull(
        responseTime : Long?,
        responseStatusCode: Int?
    ) : ApiLogResponse ?{
        // Unlike errors, a response needs both fields: responseTime = 1200 with a null status code
        // yields no response, and that time is dropped.
        return if (responseTime == null || responseStatusCode == null){
            null
        } else {
            ApiLogResponse(responseTime, responseStatusCode)
        }
    }
}
