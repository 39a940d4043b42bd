/*
 * Runs a network call with a token and, on an HTTP 401, fetches a fresh token for the user, stores
 * it through tokenUpdater and retries once. The 401 may be thrown or returned as a failed Result.
 * Every outcome ends in onSuccess or onFailure, so the caller always gets an R.
 */
@file:JvmName("DoOnAuthorizeKt")

package com.zentetec.smoney.core.network

import retrofit2.HttpException

@Deprecated("已經由`UserIdTokenAuthenticator`實作當帶入function中的userIdToken回傳401狀態時重新向後端取userIdToken與更新至本地的邏輯，方法呼叫時不再需要外面包doOnAuthorize擴展函式")
suspend fun <S : SMoneyNetworkDataSource, T, R> S.doOnAuthorize(
    userId: String,
    token: String,
    tokenUpdater: suspend (String) -> Unit,
    block: suspend S.(String) -> T,
    onSuccess: (T) -> R,
    onFailure: (Throwable) -> R,
): R {
    // A block returning Result does not throw on failure, so a failed Result's exception gets the
    // same 401 test as a thrown one.
    return runCatching { block(token) }.fold(
        onSuccess = { result ->
            // block 回傳的值本身可能是失敗的 Result
            (result as? Result<*>)?.takeIf { it.isFailure }?.exceptionOrNull()?.let { ex ->
                if (ex.isUnauthorized()) unauthorizedOp(userId, tokenUpdater, block, onSuccess, onFailure)
                else onFailure(ex)
            } ?: onSuccess(result)
        },
        onFailure = { e ->
            if (e.isUnauthorized()) unauthorizedOp(userId, tokenUpdater, block, onSuccess, onFailure)
            else onFailure(e)
        },
    )
}

/**
 * Only a Retrofit HttpException with status 401 counts; other codes and errors go to onFailure.
 */
private fun Throwable.isUnauthorized() = this is HttpException && code() == 401

private suspend fun <S : SMoneyNetworkDataSource, T, R> S.unauthorizedOp(
    userId: String,
    tokenUpdater: suspend (String) -> Unit,
    block: suspend S.(String) -> T,
    onSuccess: (T) -> R,
    onFailure: (Throwable) -> R,
): R {
    // A thrown error or null token ends in onFailure without updating or retrying.
    val newToken = runCatching { requireNotNull(getUserIdToken(userId = userId)) }.getOrElse { return onFailure(it) }
    tokenUpdater(newToken)
    // Retried only once: a second 401, thrown or returned as a failed Result, goes straight to onFailure.
    return runCatching { block(newToken) }.fold(
        onSuccess = { result -> (result as? Result<*>)?.exceptionOrNull()?.let { ex -> onFailure(ex) } ?: onSuccess(result) },
        onFailure = onFailure,
    )
}
