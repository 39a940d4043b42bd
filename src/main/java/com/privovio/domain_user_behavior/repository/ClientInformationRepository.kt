package com.privovio.domain_user_behavior.repository

import com.privovio.domain_user_behavior.data.information.ClientInformation
import com.privovio.domain_user_behavior.data.information.Platform

/**
 * 基本使用者資料的儲存
 */
interface ClientInformationRepository {
    /**
     * 儲存本次活動基本資訊，跟隨 App 存在期間唯一不可刪除
     *
     * @param sessionId 每次開關 App 動態產生新的 id
     * @param appId App Id
     * @param platform Android 或是 iPhone
     * @param appVersion app 版本號
     * @param osVersion OS 系統版號
     * @param device 機型
     * @return 儲存 [clientInformation]
     */
    suspend fun createClientInformation(
        sessionId: String,
        appId: Int,
        platform: Platform,
        appVersion: String,
        osVersion: String,
        device: String
    ): Result<ClientInformation>

    /**
     * 取得本次活動基本資訊
     *
     * @return [ClientInformation]
     */
    suspend fun getClientInformation(): Result<ClientInformation>

    /**
     * 客戶端資料更新
     *
     * @param clientInformation 要被更新的訊息，使用者不可得到此資料
     */
    suspend fun updateClientInformation(clientInformation: ClientInformation): Result<Unit>

    /**
     * 刪除所有基本資訊
     */
    suspend fun deleteClientInformation(): Result<Unit>
}
