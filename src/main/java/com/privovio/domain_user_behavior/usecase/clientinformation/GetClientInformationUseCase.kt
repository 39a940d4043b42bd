/*
 * Reads the stored client information from the repository and returns its Result unchanged; unlike
 * the other use cases here, this class is public rather than internal.
 */
package com.privovio.domain_user_behavior.usecase.clientinformation

import com.privovio.domain_user_behavior.data.information.ClientInformation
import com.privovio.domain_user_behavior.repository.ClientInformationRepository

class GetClientInformationUseCase(
    private val clientInformationRepository: ClientInformationRepository,
) {
    suspend operator fun invoke(): Result<ClientInformation> {
        return clientInformationRepository.getClientInformation()
    }
}
