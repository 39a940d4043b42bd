/*
 * Runs auto-login on the injected dispatcher and returns its outcome as a Result. When a
 * notification token is given, it also starts a child coroutine that uploads the token through the
 * anonymous or the member call, chosen by the login result.
 */
package com.privovio.member.domain.usecase

import com.privovio.member.domain.data.login.LoginResult
import com.privovio.member.domain.repository.LoginRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 自動登入 USE_CASE
 * @param loginRepository [LoginRepository]
 * @param dispatcher 執行緒
 */
class AutoLoginUseCase constructor(
    private val loginRepository: LoginRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) {
    /**
     * 執行
     * @param notificationToken 推播 token
     */
    suspend operator fun invoke(
        notificationToken: String?
    ): Result<LoginResult> {
        // This block is also the scope for the launches below, so withContext returns only after
        // any token upload has finished.
        return withContext(dispatcher) {
            try {
                val loginResult = loginRepository.autoLogin()
                // A local helper, so its launches capture loginResult; a null token means nothing
                // is uploaded.
                fun checkInBackgroundUploadNotificationToken() {
                    if (notificationToken == null) {
                        return
                    }

                    if (loginResult.isAnonymous) {
                        launch {
                            // NonCancellable keeps the upload running even if the calling
                            // coroutine is cancelled in the meantime.
                            withContext(NonCancellable) {
                                loginRepository.uploadAnonymousNotificationToken(notificationToken)
                            }
                        }
                    } else {
                        launch {
                            withContext(NonCancellable) {
                                loginRepository.uploadMemberNotificationToken(notificationToken)
                            }
                        }
                    }
                }
                checkInBackgroundUploadNotificationToken()
                Result.success(value = loginResult)
            } catch (error: Throwable) {
                // Any Throwable from autoLogin, including cancellation, is returned as a failure
                // rather than thrown.
                Result.failure(exception = error)
            }
        }
    }
}
