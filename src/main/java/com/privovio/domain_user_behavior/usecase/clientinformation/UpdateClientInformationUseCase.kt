/*
 * Passes a client information record to the repository's update and returns its Result unchanged.
 * UpdateAssociatedIdUseCase unwraps that Result before it logs its bind event.
 */
package com.privovio.domain_user_behavior.usecase.clientinformation

import com.privovio.domain_user_behavior.data.information.ClientInformation
import com.privovio.domain_user_behavior.repository.ClientInformationRepository

class UpdateClientInformationUseCase(
    private val clientInformationRepository: ClientInformationRepository
) {
    suspend operator fun invoke(clientInformation: ClientInformation): Result<Unit> {
        return clientInformationRepository.updateClientInformation(clientInformation)
    }
}
