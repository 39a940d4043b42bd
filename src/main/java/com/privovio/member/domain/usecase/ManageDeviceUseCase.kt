/*
 * Returns the device-management URI from the login repository without wrapping errors, so
 * exceptions reach the caller.
 */
package com.privovio.member.domain.usecase

import com.privovio.member.domain.repository.LoginRepository
import java.net.URI

class ManageDeviceUseCase(
    private val loginRepository: LoginRepository
) {
    suspend operator fun invoke(): URI {
        return loginRepository.manageDevice()
    }
}
