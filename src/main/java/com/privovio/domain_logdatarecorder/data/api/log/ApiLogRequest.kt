package com.privovio.domain_logdatarecorder.data.api.log

/**
 * 每次call api需要夾帶的資訊紀錄
 * @param headers 封包在header的資訊
 * @param body 封包在body的資訊
 * @param query 封包在query的資訊
 * @param action 使用者的操作行為
 */
data class ApiLogRequest(
    val time: Long?,
    val headers: Map<String, String>?,
    val body: String?,
    val query: Map<String, String>?,
    val action: String?
)
