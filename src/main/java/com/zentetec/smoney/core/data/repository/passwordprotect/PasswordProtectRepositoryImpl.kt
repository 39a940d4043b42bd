/*
 * Runs the verify-code request and check against the network data source, sending the current
 * user's money token with both calls. Each call switches to the injected dispatcher, which
 * defaults to IO. Each call also wraps its work in runCatching, so a failed data-source result or
 * any thrown exception comes back as a failed Result. On success, only the response status code is
 * returned.
 */
package com.zentetec.smoney.core.data.repository.passwordprotect

import com.zentetec.backend.MoneyNetworkDataSource
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.annotation.Single

@Single
class PasswordProtectRepositoryImpl(
    private val moneyNetworkDataSource: MoneyNetworkDataSource,
    private val userDataRepository: UserDataRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : PasswordProtectRepository {
    /**
     * Reads currentUserData on every call, so each request uses the token from the user data at
     * that moment.
     */
    private fun getUserData() = userDataRepository.currentUserData

    override suspend fun askVerifyCode():Result<Int> {
        return withContext(dispatcher) {
            return@withContext runCatching {
                moneyNetworkDataSource.requestVerifyCode(
                    moneyToken = getUserData().moneyToken,
                ).getOrThrow().statusCode
            }
        }
    }

    override suspend fun checkVerifyCode(
        verifyCode: String,
    ): Result<Int> {
        return withContext(dispatcher) {
            return@withContext runCatching {
                moneyNetworkDataSource.checkVerifyCode(
                    moneyToken = getUserData().moneyToken,
                    verifyCode = verifyCode,
                ).getOrThrow().statusCode
            }
        }
    }
}
