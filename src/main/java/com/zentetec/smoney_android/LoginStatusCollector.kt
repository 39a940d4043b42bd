/*
 * Reacts to each JWT token status by storing fresh tokens in the user data repository. An invalid
 * token or a failed refresh starts an anonymous Firebase login, and its tokens and computed expiry
 * are saved. A successful refresh copies the tokens held by the backend manager, and an up-to-date
 * status needs no action.
 */
package com.zentetec.smoney_android

import com.privovio.member.application.usecase.anonymous.FirebaseAnonymousLoginUseCase
import com.zentetec.smoney.core.model.CMoneyJwtTokenStatus
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.FlowCollector

internal class LoginStatusCollector(
    private val application: MyApplication
) : FlowCollector<CMoneyJwtTokenStatus> {

    override suspend fun emit(value: CMoneyJwtTokenStatus) {
        handleTokenStatus(status = value)
    }

    /**
     * Handle CMoney JWT Token status.
     */
    private suspend fun handleTokenStatus(status: CMoneyJwtTokenStatus) {
        when (status) {
            CMoneyJwtTokenStatus.RefreshError,
            CMoneyJwtTokenStatus.Invalid -> {
                // Only the success branch is handled, so a failed anonymous login leaves the
                // stored tokens as they were.
                FirebaseAnonymousLoginUseCase()
                    .invoke()
                    .onSuccess { loginResult ->
                        val expiryTime = loginResult.expiresIn
                            ?.toInt()
                            ?.let {
                                // For example, an expiresIn of 3600 gives the current epoch second
                                // plus 3600; a null expiresIn makes the expiry 0.
                                ZonedDateTime.now().plusSeconds(it.toLong()).toEpochSecond()
                            }
                            ?: 0L
                        application.userDataRepository.updateCMoneyTokenInfo(
                            accessToken = loginResult.accessToken.orEmpty(),
                            identityToken = loginResult.idToken.orEmpty(),
                            refreshToken = loginResult.refreshToken.orEmpty(),
                            expiredTime = expiryTime
                        )
                    }
            }

            CMoneyJwtTokenStatus.RefreshSuccess -> {
                val accessToken = application.globalBackend2Manager.accessToken.originContent
                val identityToken = application.globalBackend2Manager.identityToken.originContent
                val refreshToken = application.globalBackend2Manager.refreshToken

                // The expiry is stored as 0 here because no lifetime is read from the refreshed
                // tokens.
                application.userDataRepository.updateCMoneyTokenInfo(
                    accessToken = accessToken,
                    identityToken = identityToken,
                    refreshToken = refreshToken,
                    expiredTime = 0L
                )
            }
            CMoneyJwtTokenStatus.IsLatest -> {
            }
        }
    }
}
