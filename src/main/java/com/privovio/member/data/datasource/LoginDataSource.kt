package com.privovio.member.data.datasource

import com.privovio.backend2.base.model.exception.ServerException
import com.privovio.member.data.data.login.JwtTokenStatus
import com.privovio.member.data.model.pkce.PkceCodeChallengeProvider
import com.privovio.member.data.model.pkce.PkceCodeVerifierProvider
import com.privovio.member.domain.data.login.ClearJwtTokenType
import com.privovio.member.domain.data.login.LoginResult
import com.privovio.member.domain.data.login.Mode
import com.privovio.member.domain.data.login.PkceParamRequestPojo
import com.privovio.member.domain.data.login.PkceParamResponsePojo
import com.privovio.member.domain.exception.DifferentStateException
import com.privovio.member.domain.exception.LackAccessTokenException
import retrofit2.HttpException
import java.io.IOException
import java.net.URI

/**
 * Extends both PKCE providers, so the same object supplies the code verifier and code challenge
 * alongside the login calls. A check started by checkJwtTokenIsLatestScheduling keeps reporting
 * through its block until stopCheckJwtTokenIsLatest is called.
 */
interface LoginDataSource : PkceCodeVerifierProvider, PkceCodeChallengeProvider {

    /**
     * 開始 PKCE 登入
     *
     * @param param code challenge method / 是否強制使用註冊流程註冊新帳號
     * @return oauth 登入 uri
     */
    fun startPkceLogin(param: PkceParamRequestPojo): URI

    /**
     * 開始 PKCE 選擇帳號
     *
     * @param param code challenge method / 是否強制使用註冊流程註冊新帳號
     * @return oauth 選擇帳號 uri
     */
    fun startPkceSelectAccount(param: PkceParamRequestPojo): URI

    /**
     * 開始 PKCE 以訪客訪客選擇帳號
     *
     * @param param code challenge method / 是否強制使用註冊流程註冊新帳號
     * @return oauth 訪客選擇帳號 uri
     */
    fun startPkceSelectAccountWithAnonymous(param: PkceParamRequestPojo): URI

    /**
     * 產生用於PKCE登入所需的頻繁參數
     *
     * @return PKCE登入所需要的頻繁參數產生後的結果
     */
    fun preparePkce(): PkceParamResponsePojo

    /**
     * 透過 oauth server callback 回來的 uri 解析並登入
     *
     * @return 登入後的結果
     */
    @Throws(
        DifferentStateException::class,
        ServerException::class,
        HttpException::class,
        IOException::class,
        IllegalArgumentException::class
    )
    /**
     * Besides server and network errors, this can throw DifferentStateException or
     * IllegalArgumentException for the callback URI. Callers that only catch network failures will
     * let those two escape.
     */
    suspend fun completePkce(uri: URI): LoginResult

    /**
     * 執行訪客登入
     *
     * @param anonymousToken access token 字串
     *
     * @return 登入結果
     */
    @Throws(ServerException::class, HttpException::class, IOException::class)
    suspend fun anonymousLogin(
        anonymousToken: String,
    ): LoginResult

    /**
     * 開啟子執行序監控即將過期的 Jwt Token 並透過回傳值將狀態發佈出去
     *
     * @param block 取得 jwt token 狀態後收到的事件
     */
    suspend fun checkJwtTokenIsLatestScheduling(block: (JwtTokenStatus) -> Unit)

    /**
     * 嘗試自動登入
     *
     * @return 登入結果
     */
    @Throws(ServerException::class, HttpException::class, IOException::class)
    suspend fun autoLogin(): LoginResult

    /**
     * 取得等入後需要被重定向的 URI
     *
     * @param uri 登入後需要被重定向的 URI
     * @param mode 指定轉呼叫起之外部APP的 callback url
     * @return 登入後需要被重定向的 URI
     */
    @Throws(LackAccessTokenException::class, IllegalArgumentException::class)
    fun getRedirectAfterLoginUri(uri: URI, mode: Mode): URI

    /**
     * 停止確認 cache 裡的 jwt token
     */
    suspend fun stopCheckJwtTokenIsLatest()

    /**
     * 清除 Jwt Token
     * @param types 清除的類型
     */
    suspend fun clearJwtToken(types: Set<ClearJwtTokenType>)
}
