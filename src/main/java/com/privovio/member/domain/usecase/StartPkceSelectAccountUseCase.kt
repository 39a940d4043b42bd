/*
 * Starts PKCE account selection. The given state and code verifier are copied into a request
 * object, and the login repository returns the URI to open.
 */
package com.privovio.member.domain.usecase

import com.privovio.member.domain.data.login.PkceParam
import com.privovio.member.domain.data.login.PkceParamRequestPojo
import com.privovio.member.domain.repository.LoginRepository
import java.net.URI

class StartPkceSelectAccountUseCase(
    private val loginRepository: LoginRepository
) {
    /**
     * Exceptions from the repository propagate to the caller.
     */
    operator fun invoke(param: PkceParam): URI {
        return loginRepository.startPkceSelectAccount(
            param = PkceParamRequestPojo(
                state = param.state,
                codeVerifier = param.codeVerifier
            )
        )
    }
}
