/*
 * Asks the login repository which URI to open after login for a given URI, passing the mode
 * straight through.
 */
package com.privovio.member.domain.usecase

import com.privovio.member.domain.data.login.Mode
import com.privovio.member.domain.exception.LackAccessTokenException
import com.privovio.member.domain.repository.LoginRepository
import java.net.URI

class GetRedirectAfterLoginUriUseCase(
    private val loginRepository: LoginRepository
) {
    /**
     * Errors are thrown here, not wrapped in Result. The default mode is RELEASE.
     */
    @Throws(LackAccessTokenException::class, IllegalArgumentException::class)
    operator fun invoke(
        uri: URI,
        mode: Mode = Mode.RELEASE
    ): URI {
        return loginRepository.getRedirectAfterLoginUri(
            uri = uri,
            mode = mode
        )
    }
}
