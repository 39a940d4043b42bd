/*
 * Declares the call that fetches redirect info for a redirect key, with its address built from
 * defaults.
 */
package com.privovio.backend2.onelink.service

import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.onelink.service.api.channelredirectlink.RedirectInfoResponseBody

/**
 * 提供 OneLink 相關的網路操作。
 */
interface OneLinkWeb {

    /**
     * Defaults read this manager's domain on each call and append the path, so key abc gives
     * domain + OnelinkService/channelredirectlink/abc/redirectinfo.
     */
    val manager: GlobalBackend2Manager

    /**
     * 取得 channel redirect link 的資訊。
     */
    suspend fun getChannelRedirectLinkRedirectInfo(
        redirectKey: String,
        domain: String = manager.oneLinkSettingAdapter.domain,
        url: String = "${domain}OnelinkService/channelredirectlink/$redirectKey/redirectinfo"
    ): Result<RedirectInfoResponseBody>
}
