/*
 * Runs the repository's scheduled JWT check on a coroutine dispatcher and hands each status the
 * repository reports to the caller's block, after mapping it from the repository enum to the
 * matching use-case enum.
 */
package com.privovio.member.domain.usecase

import com.privovio.member.domain.data.login.RepositoryJwtTokenStatus
import com.privovio.member.domain.data.login.UseCaseJwtTokenStatus
import com.privovio.member.domain.repository.LoginRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckJwtTokenIsLatestSchedulingUseCase(
    private val loginRepository: LoginRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) {

    suspend operator fun invoke(
        block: (UseCaseJwtTokenStatus) -> Unit
    ) = withContext(dispatcher) {
        loginRepository.checkJwtTokenIsLatestScheduling { repositoryJwtTokenStatus ->
            block(repositoryJwtTokenStatus.asUseCase())
        }
    }

    /**
     * The when has no else branch, so a new repository status fails to compile until it is mapped
     * here.
     */
    private fun RepositoryJwtTokenStatus.asUseCase() = when(this) {
        RepositoryJwtTokenStatus.Invalid -> UseCaseJwtTokenStatus.Invalid
        RepositoryJwtTokenStatus.IsLatest -> UseCaseJwtTokenStatus.IsLatest
        RepositoryJwtTokenStatus.RefreshError -> UseCaseJwtTokenStatus.RefreshError
        RepositoryJwtTokenStatus.RefreshSuccess -> UseCaseJwtTokenStatus.RefreshSuccess
    }
}
