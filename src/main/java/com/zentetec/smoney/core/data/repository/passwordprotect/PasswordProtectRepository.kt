/*
 * Declares requesting and checking a verify code, each returning an Int wrapped in Result.
 */
package com.zentetec.smoney.core.data.repository.passwordprotect

interface PasswordProtectRepository {
    suspend fun askVerifyCode():Result<Int>

    suspend fun checkVerifyCode(
        verifyCode: String,
    ): Result<Int>
}
