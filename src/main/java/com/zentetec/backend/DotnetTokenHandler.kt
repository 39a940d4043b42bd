/*
 * Reads the stored barcode, verify code and token, and saves a refreshed token.
 */
package com.zentetec.backend

interface DotnetTokenHandler {
    suspend fun getBarcode(): String?
    suspend fun getDotnetToken(): String
    suspend fun getVerifyCode(): String
    suspend fun setDotnetTokenAndAwait(token: String)
}
