package com.privovio.backend2.userbehavior.service

import com.privovio.backend2.base.extension.handleNoContent
import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.userbehavior.service.api.common.Event
import com.privovio.backend2.userbehavior.service.api.uploadreport.UploadReportRequestBody
import com.privovio.core.DefaultDispatcherProvider
import com.privovio.core.DispatcherProvider
import com.google.gson.Gson
import kotlinx.coroutines.withContext

class UserBehaviorWebImpl(
    backend2Manager: GlobalBackend2Manager,
    private val gson: Gson,
    private val service: UserBehaviorService,
    private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider
) : UserBehaviorWeb {
    override val manager = backend2Manager

    override suspend fun uploadReport(
        events: List<Event>,
        session: String,
        appId: Int,
        platform: Int,
        appVersion: String,
        osVersion: String,
        device: String,
        uuid: String?,
        authorization: String?,
        domain: String,
        url: String
    ): Result<Unit> = withContext(dispatcherProvider.io()) {
        runCatching {
            service.uploadReport(
                url = url,
                authorization = "Bearer ${authorization.orEmpty()}",
                body = UploadReportRequestBody(events, session, appId, platform, appVersion, osVersion, device, uuid)
            ).handleNoContent(gson)
        }
    }
}
