package com.privovio.backend2.crm.service

import com.privovio.backend2.base.model.manager.GlobalBackend2Manager

/**
 * 與CRM Api的溝通
 */
internal interface CrmWeb {

    /**
     * 全域Manager
     */
    val manager: GlobalBackend2Manager

    /**
     * 即時聊天的網址
     *
     * @param isPro true CRM環境為PRO 或 false CRM環境為STAGING
     * @return 即時聊天的網址
     */
    suspend fun createLiveChat(
        isPro: Boolean,
        domain: String = manager.crmSettingAdapter.domain,
        url: String = "${domain}CRM/livechat"
    ): Result<String>
}
