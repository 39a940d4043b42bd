package com.privovio.data_logdatarecorder.recorder

import com.privovio.domain_logdatarecorder.data.api.log.ApiLogError
import com.privovio.domain_logdatarecorder.data.api.log.ApiLogRequest
import com.privovio.domain_logdatarecorder.data.api.log.ApiLogResponse
import com.privovio.domain_logdatarecorder.data.information.Platform

/**
 * Closed set of recorder events, so a when over it can be exhaustive without else. In
 * CreateApiLog, domain and path are always required, while userId, request, response and error may
 * each be null.
 */
sealed class LogDataEvent {

    /**
     * Initialization
     *
     * @property platform platform
     * @property appVersion App version
     * @property osVersion OS version
     * @property osName os name
     * @property manufacturer 手機品牌
     * @property modelName 手機型號
     * @property appId App id
     */
    data class Initialization(
        val platform: Platform,
        val appVersion: String,
        val osVersion: String,
        val osName: String,
        val manufacturer: String,
        val modelName: String,
        val appId: Int
    ) : LogDataEvent()

    /**
     * 建立 Api 紀錄
     *
     * @property domain domain
     * @property path path
     * @property userId 使用者 id
     * @property apiLogRequest Api 要求
     * @property apiLogResponse Api 回應
     * @property apiLogError Api 錯誤
     */
    data class CreateApiLog(
        val domain: String,
        val path: String,
        val userId: String?,
        val apiLogRequest: ApiLogRequest?,
        val apiLogResponse: ApiLogResponse?,
        val apiLogError: ApiLogError?
    ) : LogDataEvent()
}
