/*
 * Deletes the stored client information by delegating to the repository and returning its
 * Result<Unit> as is.
 */
package com.privovio.domain_user_behavior.usecase.clientinformation

import com.privovio.domain_user_behavior.repository.ClientInformationRepository

internal class DeleteClientInformationUseCase(
    private val clientInformationRepository: ClientInformationRepository,
) {
    suspend operator fun invoke(): Result<Unit> {
        return clientInformationRepository.deleteClientInformation()
    }
}
