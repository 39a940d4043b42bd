/*
 * Requests a bonus for a given period, sending a five-character MD5-derived mac of the period
 * along with OS and app headers, and returns the response body as a Result.
 */
package com.zentetec.backend.retrofit

import android.os.Build
import com.zentetec.backend.internal.createAuthorizationBearer
import com.zentetec.backend.model.BaseResponse
import java.math.BigInteger
import java.security.MessageDigest
import retrofit2.HttpException

// 補領獎勵
suspend fun regainBonusCall(
    bonusId: String,
    network: RetrofitMoneyNetwork,
    moneyToken: String?,
    period: String
): Result<BaseResponse> = runCatching {
    // The "mac" field is built from every other hex digit of the MD5 of the period
    val hashMac = MessageDigest.getInstance("MD5").digest(period.toByteArray())
        .let { BigInteger(1, it).toString(16).padStart(32, '0') }
        .let { with(it) { "${this[1]}${this[3]}${this[5]}${this[7]}${this[9]}" } }

    // os becomes "android/" plus the SDK level, and agent becomes appId and versionName joined by
    // a slash.
    val response = network.api.regainBonus(
        bearerToken = moneyToken?.createAuthorizationBearer(),
        os = "android/${Build.VERSION.SDK_INT}",
        agent = "${network.appId}/${network.versionName}",
        bonusId = bonusId,
        period = period,
        mac = hashMac
    )
    // Status 403 is treated as an outcome, not a failure; any other code, including other 2xx
    // codes such as 201, throws HttpException and becomes a failed Result.
    when (response.code()) {
        // Retrofit leaves body() null for non-2xx replies, so a 403 always yields
        // BaseResponse(statusCode = 403), while a 200 with an empty body yields statusCode 200.
        200, 403 -> response.body() ?: BaseResponse(statusCode = response.code())
        else -> throw HttpException(response)
    }
}
