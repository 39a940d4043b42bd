package com.privovio.backend2.userbehavior.service

import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.userbehavior.service.api.common.Event

interface UserBehaviorWeb {
    val manager: GlobalBackend2Manager

    /**
     * Uploads the events of a session; authorization is the token sent as Bearer.
     */
    suspend fun uploadReport(
        events: List<Event>,
        session: String,
        appId: Int,
        platform: Int,
        appVersion: String,
        osVersion: String,
        device: String,
        uuid: String?,
        authorization: String?,
        domain: String = manager.globalDomainUrl,
        url: String = "${domain}UserBehavior/api/Report"
    ): Result<Unit>
}
