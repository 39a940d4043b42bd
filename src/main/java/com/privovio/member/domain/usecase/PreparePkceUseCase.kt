/*
 * Gets the PKCE state and code verifier from the login repository and copies both into a
 * PkceParam.
 */
package com.privovio.member.domain.usecase

import com.privovio.member.domain.data.login.PkceParam
import com.privovio.member.domain.repository.LoginRepository

class PreparePkceUseCase(
    private val loginRepository: LoginRepository
) {
    operator fun invoke(): PkceParam {
        // Only these two fields of the repository's result are passed on.
        val param = loginRepository.preparePkce()
        return PkceParam(
            state = param.state,
            codeVerifier = param.codeVerifier
        )
    }
}
