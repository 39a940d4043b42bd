package com.privovio.backend2.notification.service

import com.privovio.backend2.base.extension.createAuthorizationBearer
import com.privovio.backend2.base.extension.handleNoContent
import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.notification.service.api.devicetoken.DeviceTokenRequestBody
import com.privovio.backend2.notification.service.api.statistics.StatisticsRequestBody
import com.privovio.core.DefaultDispatcherProvider
import com.privovio.core.DispatcherProvider
import com.google.gson.Gson
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

class NotificationWebImpl(
    override val manager: GlobalBackend2Manager,
    private val service: NotificationService,
    private val gson: Gson,
    private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider
) : NotificationWeb {

    /**
     * Sends with the manager's current access token; the result is Unit when the status is 2xx.
     */
    private suspend fun send(call: suspend (String) -> Response<ResponseBody>): Result<Unit> =
        withContext(dispatcherProvider.io()) {
            runCatching { call(manager.accessToken.createAuthorizationBearer()).handleNoContent(gson) }
        }

    override suspend fun updateGuestPushToken(pushToken: String, domain: String, url: String): Result<Unit> =
        send { service.updatePushToken(url, it, DeviceTokenRequestBody(pushToken)) }

    override suspend fun updateMemberPushToken(pushToken: String, domain: String, url: String): Result<Unit> =
        send { service.updatePushToken(url, it, DeviceTokenRequestBody(pushToken)) }

    override suspend fun updateArriveCount(
        sn: Long,
        pushToken: String,
        title: String,
        content: String,
        analyticsLabels: List<String>,
        createTime: Long,
        domain: String,
        url: String
    ): Result<Unit> = send {
        service.updateStatistics(url, it, StatisticsRequestBody(sn, pushToken, title, content, analyticsLabels, createTime))
    }

    override suspend fun updateClickCount(
        sn: Long,
        pushToken: String,
        title: String,
        content: String,
        analyticsLabels: List<String>,
        createTime: Long,
        domain: String,
        url: String
    ): Result<Unit> = send {
        service.updateStatistics(url, it, StatisticsRequestBody(sn, pushToken, title, content, analyticsLabels, createTime))
    }
}
