package com.privovio.domain_logdatarecorder.data.api.log

/**
 * 每次call api產生的資訊
 * @param domain api的domain
 * @param path api的path
 * @param userId 使用者id
 * @param apiLogRequest api的請求參數
 * @param apiLogResponse api的回傳參數
 * @param apiLogError api的錯誤訊息
 */
data class ApiLog(
    val domain: String,
    val path: String,
    val userId: String?,
    val apiLogRequest: ApiLogRequest?,
    val apiLogResponse: ApiLogResponse?,
    val apiLogError: ApiLogError?
)
