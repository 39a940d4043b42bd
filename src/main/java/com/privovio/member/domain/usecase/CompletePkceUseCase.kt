/*
 * Finishes a PKCE login from the redirect URI on the given dispatcher, clears the cached member
 * profile, then starts a notification-token upload whose endpoint depends on whether the login
 * came back anonymous; any failure becomes a failed Result.
 */
package com.privovio.member.domain.usecase

import com.privovio.member.domain.data.login.LoginResult
import com.privovio.member.domain.repository.LoginRepository
import com.privovio.member.domain.repository.MemberRepository
import java.net.URI
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 完成 PKCE 登入。
 *
 * 以 redirect URI 完成登入，並清除 member profile 快取；
 * 若有推播權杖，另外上傳（匿名或會員）。
 *
 * @param loginRepository 負責登入流程的 Repository。
 * @param memberRepository 成員資訊 Repository，用於登入後清除 profile 快取。
 * @param dispatcher 協程調度器，預設為 [Dispatchers.Default]。
 */
class CompletePkceUseCase(
    private val loginRepository: LoginRepository,
    private val memberRepository: MemberRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) {
    suspend operator fun invoke(
        uri: URI,
        notificationToken: String?,
    ): Result<LoginResult> {
        return withContext(dispatcher) {
            runCatching {
                // A throw here is caught by runCatching, so the profile cache is cleared only
                // after a successful login.
                val loginResult = loginRepository.completePkce(uri = uri)
                memberRepository.clearMemberProfileCache()

                // With a null token no upload starts, and the login result is still returned.
                notificationToken?.let {
                    if (loginResult.isAnonymous) {
                        // The launched upload is a child of the withContext scope, so invoke
                        // returns only after it finishes; NonCancellable keeps it running even if
                        // the caller is cancelled.
                        launch { withContext(NonCancellable) { loginRepository.uploadAnonymousNotificationToken(notificationToken) } }
                    } else {
                        launch { withContext(NonCancellable) { loginRepository.uploadMemberNotificationToken(notificationToken) } }
                    }
                }

                return@runCatching loginResult
            }
        }
    }
}
