package com.privovio.member.domain.usecase

import com.privovio.member.domain.data.login.LoginResult
import com.privovio.member.domain.repository.LoginRepository
import com.privovio.member.domain.repository.MemberRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Anonymous login use case
 *
 * This use case orchestrates anonymous login flow:
 * 1. Perform login with anonymous token
 * 2. Clear member profile cache
 * 3. Upload notification token (if provided)
 */
class AnonymousLoginUseCase(
    private val loginRepository: LoginRepository,
    private val memberRepository: MemberRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) {

    /**
     * Execute anonymous login workflow
     *
     * @param anonymousToken Anonymous token used to log in
     * @param notificationToken Notification token (optional)
     * @return Result containing LoginResult
     */
    suspend operator fun invoke(
        anonymousToken: String,
        notificationToken: String?
    ): Result<LoginResult> = withContext(dispatcher) {
        // A throw from login or cache clearing becomes a failed Result. If login throws, the cache
        // is kept and no token is uploaded.
        runCatching {
            // Perform anonymous login
            val loginResult = loginRepository.anonymousLogin(anonymousToken)

            // Clear member profile cache
            memberRepository.clearMemberProfileCache()

            // Upload notification token in background
            notificationToken?.let { token ->
                launch {
                    // The upload runs to completion even if the caller is cancelled. The launch is
                    // a child of this withContext scope, so invoke returns only after the upload
                    // finishes.
                    withContext(NonCancellable) {
                        loginRepository.uploadAnonymousNotificationToken(token)
                    }
                }
            }

            // The Result carries only the login result; the token upload adds nothing to it.
            loginResult
        }
    }
}
