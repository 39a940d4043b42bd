package com.privovio.domain_user_behavior.repository

import com.privovio.domain_user_behavior.data.event.OneLinkInformation

/**
 * 儲存 One link 相關資訊
 */
interface OneLinkRepository {
    /**
     * 每次使用者進入 App 都會重新創建一個 uuid 供 OneLink 使用，
     * 並更新到 server
     */
    suspend fun updateUuid(uuid: String)

    /**
     * 取得 One link 資訊
     */
    suspend fun getOneLinkInformation(redirectKey: String): Result<OneLinkInformation>

    /**
     * 紀錄已收到 First Open
     */
    suspend fun alreadyLogFirstOpen()

    /**
     * 是否已收到 First Open
     *
     * @return true 是已收到，否則反之
     */
    suspend fun hasLogFirstOpen(): Boolean

    /**
     * redirect_key 是否還能使用
     *
     * @param redirectKey 檢查 redirectKey 是否還能使用
     * @return True，可以使用，否則反之
     */
    suspend fun isRedirectKeyAvailable(redirectKey: String): Boolean

    /**
     * 標記 redirect_key 已無法使用
     *
     * @param redirectKey 將 redirectKey 標記為不再使用狀態
     */
    suspend fun markRedirectKeyNotAvailable(redirectKey: String)

    /**
     * 建立分享 one link
     *
     * @param redirectKey 分享內容
     * @param shareQueryKey 分享內容的 id 所在的 QueryKey
     * @param shareId 分享內容的 id
     * @return 成功得到的 url 字串
     */
    suspend fun createShareOneLink(
        redirectKey: String,
        shareQueryKey: String,
        shareId: String
    ): Result<String>
}
