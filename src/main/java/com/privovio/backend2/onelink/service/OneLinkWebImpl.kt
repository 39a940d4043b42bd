/*
 * Runs the redirect-info request on the IO dispatcher and returns its checked body, or any thrown
 * error, as a Result.
 */
package com.privovio.backend2.onelink.service

import com.privovio.backend2.base.extension.checkResponseBody
import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.onelink.service.api.channelredirectlink.RedirectInfoResponseBody
import com.privovio.core.DefaultDispatcherProvider
import com.privovio.core.DispatcherProvider
import com.google.gson.Gson
import kotlinx.coroutines.withContext

/**
 * 提供 [OneLinkWeb] 的實作。
 */
class OneLinkWebImpl(
    override val manager: GlobalBackend2Manager,
    private val gson: Gson,
    private val service: OneLinkService,
    private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider
) : OneLinkWeb {

    /**
     * Overrides cannot restate defaults, so calls through this class still use the interface's
     * defaults.
     */
    override suspend fun getChannelRedirectLinkRedirectInfo(
        redirectKey: String,
        domain: String,
        url: String
    ): Result<RedirectInfoResponseBody> = withContext(dispatcherProvider.io()) {
        // Any error from the request or the body check becomes a failed Result instead of being
        // thrown.
        runCatching {
            // The body check also receives gson.
            service.getRedirectInfo(url).checkResponseBody(gson)
        }
    }
}
