/*
 * Stops the login repository's check that the JWT token is latest, on the given dispatcher
 * (Default unless set).
 */
package com.privovio.member.domain.usecase

import com.privovio.member.domain.repository.LoginRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StopCheckJwtTokenIsLatestUseCase(
    private val loginRepository: LoginRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) {

    suspend operator fun invoke(): Result<Unit> = withContext(dispatcher) {
        // Any exception from the repository comes back as a failed Result instead of being thrown.
        kotlin.runCatching {
            loginRepository.stopCheckJwtTokenIsLatest()
        }
    }
}
