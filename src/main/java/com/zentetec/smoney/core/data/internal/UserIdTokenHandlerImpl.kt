/*
 * Supplies the network layer with a user id and a user id token, and stores a refreshed token
 * before returning.
 */
package com.zentetec.smoney.core.data.internal

import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import com.zentetec.smoney.core.network.UserIdTokenHandler
import kotlinx.coroutines.flow.first
import org.koin.core.annotation.Single

@Single
class UserIdTokenHandlerImpl(
    private val userDataRepository: UserDataRepository,
    private val prefsRepository: PrefsRepository,
) : UserIdTokenHandler {

    override suspend fun getUserId(): String {
        // When the money user id is empty or whitespace only, the uuid from the current
        // preferences is returned instead.
        return userDataRepository.currentUserData.moneyUserId.ifBlank {
            prefsRepository.prefsFlow.value.uuid
        }
    }
    override suspend fun getUserIdToken(): String {
        return userDataRepository.userDataFlow.first().userIdToken
    }

    /**
     * Returns only after the flow emits a value holding this token, so later reads of the flow see
     * the new token.
     */
    override suspend fun setUserIdTokenAndAwait(token: String) {
        userDataRepository.updateUserIdToken(token)
        // Wait until the stored user data reflects the new token
        userDataRepository.userDataFlow.first { it.userIdToken == token }
    }

}
