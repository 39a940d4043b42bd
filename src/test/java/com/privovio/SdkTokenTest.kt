package com.privovio

import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.privovio.backend2.base.model.request.AccessToken
import com.privovio.member.domain.data.login.UseCaseJwtTokenStatus
import com.privovio.member.domain.exception.LackRefreshTokenException
import com.privovio.member.domain.repository.LoginRepository
import com.privovio.member.domain.usecase.CheckJwtTokenIsLatestSchedulingUseCase
import com.privovio.member.domain.usecase.ClearJwtTokenUseCase
import com.zentetec.backend.DotnetNetworkDataSource
import com.zentetec.backend.DotnetTokenHandler
import com.zentetec.backend.MoneyNetworkDataSource
import com.zentetec.backend.exception.UnauthorizedException
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney_android.endTestApplication
import android.os.Looper
import com.zentetec.smoney_android.koin
import java.time.Duration
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import stubs.server.StubServer

/**
 * Token rules of the started app against the server replacement: the member's JWTs (refresh, latest
 * check, revoke on logout), the e-invoice token that DotnetTokenAuthenticator renews on a 401, and the
 * Money backend's 401 and single-device answers.
 * The member test never turns the main looper, so the app's own token monitor (started there) stays
 * out of it; the e-invoice one runs on the main thread, where the app's user data is shared.
 */
@RunWith(RobolectricTestRunner::class)
class SdkTokenTest {

    private suspend fun failure(block: suspend () -> Any?) = runCatching { block() }.exceptionOrNull()

    /** Runs a suspending call on the main thread, as the app does, while the looper keeps turning. */
    private fun <T> onMain(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.Main).async { runCatching { block() } }
        var turns = 0
        while (!result.isCompleted && turns++ < 300) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        assertTrue(result.isCompleted)
        return runBlocking { result.await() }.getOrThrow()
    }

    private fun onMainFailure(block: suspend () -> Any?) = onMain { runCatching { block() }.exceptionOrNull() }

    /** The first status of the scheduled check, which is then stopped. */
    private suspend fun firstStatus(): UseCaseJwtTokenStatus = coroutineScope {
        val status = CompletableDeferred<UseCaseJwtTokenStatus>()
        val check = launch { koin<CheckJwtTokenIsLatestSchedulingUseCase>().invoke { status.complete(it) } }
        status.await().also { check.cancel() }
    }

    @After
    fun tearDown() {
        endTestApplication()
    }

    @Test
    fun memberTokensRefreshAndAreRevokedOnLogout() = runBlocking<Unit> { withTimeout(60_000) {
        val login = koin<LoginRepository>()
        val manager = koin<GlobalBackend2Manager>()
        assertTrue(failure { login.autoLogin() } is LackRefreshTokenException)
        assertTrue(login.anonymousLogin("firebase-anonymous-1").isAnonymous && manager.accessToken.isGuest)
        assertEquals(UseCaseJwtTokenStatus.IsLatest, firstStatus())
        val first = manager.accessToken
        val spent = manager.refreshToken
        val renewed = login.autoLogin()
        assertEquals(renewed.accessToken, manager.accessToken.originContent)
        assertNotEquals(spent, manager.refreshToken)
        // an older access token is no longer the latest; a refresh token works once
        manager.accessToken = first
        assertEquals(UseCaseJwtTokenStatus.Invalid, firstStatus())
        manager.refreshToken = spent
        assertEquals(400, (failure { login.autoLogin() } as HttpException).code())
        // a rejected access token (401) is refreshed with the stored refresh token, once
        manager.refreshToken = renewed.refreshToken!!
        manager.accessToken = AccessToken("expired")
        assertEquals(UseCaseJwtTokenStatus.RefreshSuccess, firstStatus())
        assertEquals(UseCaseJwtTokenStatus.IsLatest, firstStatus())
        val current = manager.refreshToken
        manager.accessToken = AccessToken("expired")
        manager.refreshToken = renewed.refreshToken!!
        assertEquals(UseCaseJwtTokenStatus.RefreshError, firstStatus())
        // logout revokes the stored refresh token on the server, then clears the tokens here
        manager.refreshToken = current
        koin<ClearJwtTokenUseCase>().invoke().getOrThrow()
        assertTrue(manager.accessToken.isEmpty() && manager.refreshToken.isEmpty())
        manager.refreshToken = current
        assertEquals(400, (failure { login.autoLogin() } as HttpException).code())
    } }

    @Test
    fun dotnetTokenIsRenewedOnUnauthorized() {
        val api = koin<DotnetNetworkDataSource>()
        val prefs = koin<PrefsRepository>()
        val handler = koin<DotnetTokenHandler>()
        assertEquals(401, (onMainFailure { api.getBarcodeStatus("stale") } as HttpException).code())
        prefs.updateInvoiceBarcode("/ABC+123")
        prefs.updateInvoiceVerifyCode("1234")
        assertEquals("/ABC+123", onMain { api.getBarcodeStatus("stale")?.barcode })
        val token = onMain { handler.getDotnetToken() }
        assertTrue(token.isNotBlank())
        // a stored token newer than the rejected one is reused without asking again
        prefs.updateInvoiceVerifyCode("0000")
        assertEquals("/ABC+123", onMain { api.getBarcodeStatus("stale")?.barcode })
        assertEquals(token, onMain { handler.getDotnetToken() })
        // with no stored token, a verify code the server refuses ends in the 401
        onMain { handler.setDotnetTokenAndAwait("") }
        assertEquals(401, (onMainFailure { api.getBarcodeStatus("stale") } as HttpException).code())
    }

    @Test
    fun moneyBackendTellsUnauthorizedFromOtherFailures() = runBlocking<Unit> {
        val money = koin<MoneyNetworkDataSource>()
        assertTrue(money.checkIsLastUser("not-a-token").exceptionOrNull() is UnauthorizedException)
        val first = money.moneyAuthorization(null, "166", "token-a", null).getOrThrow().id
        assertTrue(money.checkIsLastUser(first).getOrThrow())
        money.moneyAuthorization(null, "166", "token-a", null).getOrThrow()
        assertFalse(money.checkIsLastUser(first).getOrThrow())
        assertEquals(400, (money.checkVerifyCode(first, "000000").exceptionOrNull() as HttpException).code())
    }

    companion object {
        @BeforeClass @JvmStatic
        fun server() { System.setProperty("smoney.server", "http://127.0.0.1:" + StubServer.start(0)) }

        @AfterClass @JvmStatic
        fun stopServer() = StubServer.stop()
    }
}
