package com.privovio.domain_logdatarecorder.data.api.log

/**
 * api的錯誤資訊
 * @param errorMsg 錯誤訊息
 * @param errorCode api代碼
 * @param statusCode HTTP的代碼
 * @param errorPoint 錯誤的點, 1:client異常, 2:伺服器異常 */
data class ApiLogError(
    val time: Long?,
    val errorMsg: String?,
    val errorCode: Int?,
    val statusCode: Int?,
    val errorPoint: Int?
) {
    /**
     * The only values errorPoint is meant to hold: 1 for client, 2 for server.
     */
    companion object {
        const val ERROR_POINT_CLIENT = 1
        const val ERROR_POINT_SERVER = 2
    }
}
