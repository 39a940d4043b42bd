/*
 * Suspending user-data access in which every getter may return null and only the dotnet token can
 * be set.
 */
package com.zentetec.invoice.delegate

interface UserDataDelegate {
    suspend fun getMoneyToken(): String?
    suspend fun getDotnetToken(): String?
    suspend fun setDotnetToken(dotnetToken: String)
    suspend fun getBarcode(): String?
    suspend fun getVerifyCode(): String?
}
