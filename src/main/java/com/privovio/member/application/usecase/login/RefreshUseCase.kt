/*
 * Runs auto login on the given dispatcher, then clears the cached member profile so the next
 * profile read fetches fresh data. The cache is cleared only after auto login succeeds. Any
 * throwable from either step becomes Result.failure.
 */
package com.privovio.member.application.usecase.login

import com.privovio.member.domain.data.login.LoginResult
import com.privovio.member.domain.repository.MemberRepository
import com.privovio.member.domain.usecase.AutoLoginUseCase
import kotlin.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 執行[AutoLoginUseCase]並更新會員最新的profile
 * 重點會清空[MemberRepository.clearMemberProfileCache]，
 * 以便接下來取得會員profile能快速更新最新資料
 *
 * @param autoLoginUseCase 自動登入使用案例
 * @param memberRepository 會員資料倉儲
 * @param dispatcher 協程調度器
 */
class RefreshUseCase(
    private val autoLoginUseCase: AutoLoginUseCase,
    private val memberRepository: MemberRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) {
    suspend operator fun invoke(notificationToken: String?): Result<LoginResult> {
        return withContext(dispatcher) {
            try {
                // getOrThrow turns a failed auto-login Result into an exception, which skips the
                // cache clear.
                val result = autoLoginUseCase.invoke(notificationToken = notificationToken).getOrThrow()
                memberRepository.clearMemberProfileCache()
                Result.success(result)
            } catch (exception: Throwable) {
                Result.failure(exception = exception)
            }
        }
    }
}
