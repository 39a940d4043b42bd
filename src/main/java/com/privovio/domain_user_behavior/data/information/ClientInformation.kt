package com.privovio.domain_user_behavior.data.information

/**
 * 基本客戶資訊
 *
 * @property sessionId app 操作上傳事件的session id
 * @property appId app id
 * @property platform 目前平台
 * @property appVersion app version
 * @property osVersion 平台os 版本號
 * @property device 目前客戶的手機資訊
 * @property uuid 使用者 uuid
 * @property associatedId 關聯編號
 * @property firebaseAnonymousToken Firebase 匿名token
 */
data class ClientInformation(
    val sessionId: String,
    val appId: Int,
    val platform: Platform,
    val appVersion: String,
    val osVersion: String,
    val device: String,
    val uuid: String?,
    val associatedId: String?,
    val firebaseAnonymousToken: String?
) {
    /**
     * Compares every field through data-class equality, so an instance built with the same
     * placeholder values also counts as empty, and setting any one field, such as sessionId, makes
     * it non-empty.
     */
    val isEmpty: Boolean
        get() = this == EMPTY

    companion object {
        /**
         * Uses -1 and null as placeholders. Other(-1) compares by value, so the equality check in
         * isEmpty still holds.
         */
        val EMPTY: ClientInformation = ClientInformation(
            sessionId = "",
            appId = -1,
            platform = Platform.Other(-1),
            appVersion = "",
            osVersion = "",
            device = "",
            uuid = null,
            associatedId = null,
            firebaseAnonymousToken = null
        )
    }
}
