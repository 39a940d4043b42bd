package com.privovio.member.application.model

import com.privovio.crypto.tink.SecureAesPreferences
import com.privovio.member.data.model.pkce.PkceSettingPartImpl

/**
 * PKCE法登入設定檔
 */
internal class PkceSettingImpl(
    /**
     * 獲取Code的URI
     */
    override var authorizationEndpoint: String,
    /**
     * 更新 accessToken 的 URL
     */
    override var silentLoginEndpoint: String,
    /**
     * 重新導向的URI
     */
    override val redirectUri: String,
    secureAesPreferences: SecureAesPreferences
) : PkceSettingPartImpl(secureAesPreferences)
