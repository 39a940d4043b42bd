package com.privovio.domain_logdatarecorder.data.api.log

/**
 * 每次call api不一定有回應的資料
 * @param statusCode HTTP狀態碼
 */
data class ApiLogResponse(
    val time: Long?,
    val statusCode: Int?
)
