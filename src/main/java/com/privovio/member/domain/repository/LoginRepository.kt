package com.privovio.member.domain.repository

import com.privovio.member.domain.data.login.ClearJwtTokenType
import com.privovio.member.domain.data.login.LoginResult
import com.privovio.member.domain.data.login.Mode
import com.privovio.member.domain.data.login.PkceParamRequestPojo
import com.privovio.member.domain.data.login.PkceParamResponsePojo
import com.privovio.member.domain.data.login.RepositoryJwtTokenStatus
import com.privovio.member.domain.exception.AnonymousRequiredException
import com.privovio.member.domain.exception.DifferentStateException
import com.privovio.member.domain.exception.LackAccessTokenException
import com.privovio.member.domain.exception.LackRefreshTokenException
import java.io.IOException
import java.net.URI

/**
 * 登入 Repository
 */
interface LoginRepository {
    /**
     * 啟動 PCKE 登入頁
     *
     * @param param PCKE 參數
     *
     * @return 開啟 chrome tab 的 uri
     */
    fun startPkceLogin(param: PkceParamRequestPojo): URI

    /**
     * 目前還不確認意義，大致上關於帳號權限選擇頁
     *
     * @param param PCKE 參數
     *
     * @return 開啟 chrome tab 的 uri
     */
    fun startPkceSelectAccount(param: PkceParamRequestPojo): URI

    /**
     * 目前還不確認意義，大致上關於匿名者選擇帳號
     *
     * @param param PCKE 參數
     *
     * @return 開啟 chrome tab 的 uri
     */
    fun startPkceSelectAccountWithAnonymous(param: PkceParamRequestPojo): URI

    /**
     * 準備產生 PCKE 的參數
     *
     * @return PCKE 的參數，包含產生的code verifier，code challenge
     */
    fun preparePkce(): PkceParamResponsePojo

    /**
     * 使用 chrome tab 短連結，請回傳實際的重定向長連結
     *
     * @param uri chrome tab 的 uri
     * @param mode 自訂autoLogin 或 Login 來進行改寫的uri
     * @return 向後台請求實際處理的uri
     */
    @Throws(LackAccessTokenException::class, IllegalArgumentException::class)
    fun getRedirectAfterLoginUri(uri: URI, mode: Mode): URI

    /**
     * 透過 uri 完成 PCKE 登入
     *
     * @param uri uri from chrome tab
     */
    @Throws(
        DifferentStateException::class,
        AnonymousRequiredException::class,
        IOException::class,
        IllegalArgumentException::class
    )
    suspend fun completePkce(uri: URI): LoginResult

    /**
     *  上傳會員通知 token(需要登入)
     *
     *  @param token 推播 token
     */
    suspend fun uploadMemberNotificationToken(token: String)

    /**
     * 上傳匿名通知 token(未登入)
     *
     * @param token 匿名推播userToken
     */
    suspend fun uploadAnonymousNotificationToken(token: String)

    /**
     * 使用匿名登入
     *
     * @param anonymousToken 匿名 token
     */
    @Throws(IOException::class)
    suspend fun anonymousLogin(anonymousToken: String): LoginResult

    /**
     * 請求Idtoken來進行匿名登入(已登入)
     */
    suspend fun manageDevice(): URI

    /**
     * 自動登入
     */
    @Throws(LackRefreshTokenException::class, IOException::class)
    suspend fun autoLogin(): LoginResult

    /**
     * 輪詢檢查 Jwt token 是否是最新的
     *
     * @param block call back from [RepositoryJwtTokenStatus]
     */
    suspend fun checkJwtTokenIsLatestScheduling(block: (RepositoryJwtTokenStatus) -> Unit)

    /**
     * Stop loop check jwt token is latest.
     */
    suspend fun stopCheckJwtTokenIsLatest()

    /**
     * Clear jwt token
     *
     * @param types [ClearJwtTokenType]
     */
    suspend fun clearJwtToken(types: Set<ClearJwtTokenType>)
}
