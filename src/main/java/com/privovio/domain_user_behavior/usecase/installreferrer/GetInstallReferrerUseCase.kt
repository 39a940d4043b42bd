/*
 * Exposes the repository's install-referrer lookup as a callable use case and passes its Result
 * back unchanged, failures included.
 */
package com.privovio.domain_user_behavior.usecase.installreferrer

import com.privovio.domain_user_behavior.data.installreferrer.InstallReferrer
import com.privovio.domain_user_behavior.repository.InstallReferrerRepository

class GetInstallReferrerUseCase(
    private val installReferrerRepository: InstallReferrerRepository
) {
    suspend operator fun invoke(): Result<InstallReferrer> {
        return installReferrerRepository.getInstallReferrer()
    }
}
