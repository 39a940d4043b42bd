package com.privovio

import com.google.gson.Gson
import com.privovio.backend2.base.extension.checkISuccess
import com.privovio.backend2.base.extension.checkIWithError
import com.privovio.backend2.base.extension.checkResponseBody
import com.privovio.backend2.base.extension.createAuthorizationBearer
import com.privovio.backend2.base.extension.handleNoContent
import com.privovio.backend2.base.model.exception.ServerException
import com.privovio.backend2.base.model.request.AccessToken
import com.privovio.backend2.base.model.request.IdentityToken
import com.privovio.backend2.common.service.api.registeraccount.EmailRegister
import com.privovio.backend2.identityprovider.service.api.revoke.RevokeResponseBody
import com.privovio.backend2.identityprovider.service.api.revoke.RevokeResponseBodyWithError
import com.privovio.member.application.usecase.account.format.CellphoneVerifyFormatUseCase
import com.zentetec.backend.model.AchievementResponse
import java.util.Base64
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SdkRulesTest {
    private val gson = Gson()

    private fun jwt(payload: String) =
        "h." + Base64.getUrlEncoder().withoutPadding().encodeToString(payload.toByteArray()) + ".s"

    private fun error(code: Int, body: String) = Response.error<String>(code, body.toResponseBody("application/json".toMediaType()))

    @Test
    fun tokensReadClaimsFromThePayload() {
        val guest = jwt("""{"isGuest":true,"sub":"m-1"}""")
        assertTrue(AccessToken(guest).isGuest)
        assertFalse(AccessToken(jwt("""{"isGuest":"false"}""")).isGuest)
        assertEquals("m-1", IdentityToken(guest).memberGuid)
        assertFalse(AccessToken("not-a-jwt").isGuest)
        assertEquals("", IdentityToken("not-a-jwt").memberGuid)
        assertEquals("Bearer $guest", AccessToken(guest).createAuthorizationBearer())
    }

    @Test
    fun responseChecksSplitServerAndHttpErrors() {
        assertEquals("ok", Response.success("ok").checkResponseBody(gson))
        val server = runCatching { error(400, """{"Error":{"Code":12,"Message":"bad"}}""").checkResponseBody(gson) }.exceptionOrNull()
        assertTrue(server is ServerException)
        assertEquals(12, (server as ServerException).serverCode)
        assertEquals("bad", server.message)
        listOf("oops", """{"Error":{"Message":"no code"}}""").forEach { body ->
            val http = runCatching { error(503, body).checkResponseBody(gson) }.exceptionOrNull()
            assertEquals(body, 503, (http as HttpException).code())
        }
        Response.success<Unit>(204, null).handleNoContent(gson)
        assertTrue(runCatching { error(404, "").handleNoContent(gson) }.exceptionOrNull() is HttpException)
    }

    @Test
    fun errorsInA2xxBodyBecomeServerExceptions() {
        fun revoke(json: String) = gson.fromJson(json, RevokeResponseBodyWithError::class.java)
        assertEquals(RevokeResponseBody("refresh_token", true),
            revoke("""{"token_type":"refresh_token","success":true}""").checkIWithError().toRealResponse())
        listOf("""{"Error":{"Code":7,"Message":"gone"}}""" to 7, """{"Error":{"Message":"gone"}}""" to -1).forEach { (json, code) ->
            val e = runCatching { revoke(json).checkIWithError() }.exceptionOrNull() as ServerException
            assertEquals(code to "gone", e.serverCode to e.message)
        }
        assertEquals(1, gson.fromJson("""{"ResponseCode":1}""", EmailRegister::class.java).checkISuccess().responseCode)
        val refused = runCatching { gson.fromJson("""{"ResponseMsg":"taken"}""", EmailRegister::class.java).checkISuccess() }.exceptionOrNull()
        assertEquals(-1 to "taken", (refused as ServerException).serverCode to refused.message)
    }

    @Test
    fun achievementBonusReadsEpochMillisecondTimes() {
        val json = """{"bouns":[{"start_at":1700000000000,"end_at":1800000000000}],"statusCode":200}"""
        val bonus = gson.fromJson(json, AchievementResponse::class.java).bonusList!!.single()
        assertEquals(1700000000000L to 1800000000000L, bonus.startAt to bonus.endAt)
    }

    @Test
    fun cellphoneFormatAcceptsOnlyWholeTaiwanMobiles() {
        val format = CellphoneVerifyFormatUseCase()
        listOf("912345678", "0912345678", "+886912345678").forEach { assertEquals(it, true to "+886912345678", format.invoke(it)) }
        listOf("12912345678", "+886912345678123", "+8860912345678", "091234567").forEach { assertFalse(it, format.invoke(it).first) }
    }
}
