package com.privovio.backend2.base.model.request

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.Base64

/**
 * A JWT as the identity service issues it. The claims are read from its payload; a token that is
 * empty or not a JWT has no claims.
 */
abstract class JwtToken(val originContent: String) {
    protected val claims: JsonObject by lazy {
        runCatching {
            JsonParser.parseString(String(Base64.getUrlDecoder().decode(originContent.split('.')[1].trimEnd('=')))).asJsonObject
        }.getOrDefault(JsonObject())
    }

    protected fun claim(name: String): String = claims.get(name)?.takeUnless { it.isJsonNull }?.asString.orEmpty()

    fun isEmpty(): Boolean = originContent.isEmpty()

    fun isNotEmpty(): Boolean = !isEmpty()
}

/**
 * Sent as "Bearer <token>" to the backend2 services.
 */
class AccessToken(originContent: String = "") : JwtToken(originContent) {
    /**
     * True for a token issued to an anonymous (guest) login.
     */
    val isGuest: Boolean
        get() = claim("isGuest").toBoolean()
}

/**
 * Names the signed-in member.
 */
class IdentityToken(originContent: String = "") : JwtToken(originContent) {
    val memberGuid: String
        get() = claim("sub")

    val memberId: String
        get() = claim("sub")
}
