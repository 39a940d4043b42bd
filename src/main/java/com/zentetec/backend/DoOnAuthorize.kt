/*
 * Runs a token-authenticated call on a DotnetNetworkDataSource and retries it once when it fails
 * with HTTP 401. A 401 counts whether block throws it or returns a failed Result carrying it. On a
 * 401, unauthorizedOp fetches a fresh token with the barcode and verify code, hands it to
 * tokenUpdater, then runs block again with that token. The retry's failures, including another
 * 401, go to onFailure, while a 403 during the token fetch goes to onVerifyCodeExpired.
 */
package com.zentetec.backend

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import retrofit2.HttpException

/**
 * The first attempt uses the caller's token. If block returns a failed Result, a 401 triggers the
 * retry and any other exception goes to onFailure. A non-Result value or a successful Result,
 * passed as the Result itself, goes to onSuccess.
 */
@Deprecated("已經由`DotnetTokenAuthenticator`實作當帶入function中的dotnetToken回傳401狀態時重新向後端取dotnetToken與更新至本地的邏輯，方法呼叫時不再需要外面包doOnAuthorize擴展函式")
suspend fun <S : DotnetNetworkDataSource, T, R> S.doOnAuthorize(
    barcode: String,
    verifyCode: String,
    dotnetToken: String,
    tokenUpdater: suspend (String) -> Unit,
    timeout: Duration = 3.seconds,
    block: suspend (networkDataSource: S, dotnetToken: String) -> T,
    onSuccess: (T) -> R,
    onVerifyCodeExpired: (Throwable) -> R,
    onFailure: (Throwable) -> R,
): R = runCatching { block(this, dotnetToken) }
    .fold(
        onSuccess = { result ->
            // block回傳失敗的Result時，同樣檢查是否為未授權
            (result as? Result<*>)
                ?.takeIf { it.isFailure }
                ?.exceptionOrNull()
                ?.let {
                    // Only a 401 leads to a token refresh; any other failure is reported as is.
                    if (it.isUnauthorized()) unauthorizedOp(
                        barcode = barcode,
                        verifyCode = verifyCode,
                        tokenUpdater = tokenUpdater,
                        timeout = timeout,
                        block = block,
                        onSuccess = onSuccess,
                        onVerifyCodeExpired = onVerifyCodeExpired,
                        onFailure = onFailure
                    ) else onFailure(it)
                }
                ?: onSuccess(result)
        },
        onFailure = {
            if (it.isUnauthorized()) unauthorizedOp(
                barcode = barcode,
                verifyCode = verifyCode,
                tokenUpdater = tokenUpdater,
                timeout = timeout,
                block = block,
                onSuccess = onSuccess,
                onVerifyCodeExpired = onVerifyCodeExpired,
                onFailure= onFailure
            ) else return onFailure(it)
        }
    )

/**
 * Only a retrofit HttpException with code 401 qualifies, so I/O or parsing errors never trigger a
 * refresh.
 */
private fun Throwable.isUnauthorized(): Boolean =
    this is HttpException && code() == 401

/**
 * Used only on the token-fetch step, where a 403 is taken to mean the verify code has expired.
 */
private fun Throwable.isVerifyCodeError(): Boolean =
    this is HttpException && code() == 403

/**
 * 重新取得dotnetToken，並執行指定動作，成功執行回傳onSuccess結果，不成功回傳onVerifyCodeExpired或onFailure結果
 */
private suspend fun <S : DotnetNetworkDataSource, T, R> S.unauthorizedOp(
    barcode: String,
    verifyCode: String,
    tokenUpdater: suspend (String) -> Unit,
    timeout: Duration,
    block: suspend (networkDataSource: S, dotnetToken: String) -> T,
    onSuccess: (T) -> R,
    onVerifyCodeExpired: (Throwable) -> R,
    onFailure: (Throwable) -> R,
): R = runCatching { getDotnetToken(barcode, verifyCode, timeout) }
    .onFailure { return if (it.isVerifyCodeError()) onVerifyCodeExpired(it) else onFailure(it) }
    .getOrThrow()
    .also { tokenUpdater(it) }
    .let { runCatching { block(this, it) }.fold(onSuccess = { result -> (result as? Result<*>)?.exceptionOrNull()?.let { e -> onFailure(e) } ?: onSuccess(result) }, onFailure = { onFailure(it) }) }
