/*
 * Hands a whole ClientInformation to the repository's update and returns its Result;
 * CreateOrUpdateClientInformationUseCase rethrows a failure from it.
 */
package com.privovio.domain_logdatarecorder.usecase.clientinformation

import com.privovio.domain_logdatarecorder.data.information.ClientInformation
import com.privovio.domain_logdatarecorder.repository.ClientInformationRepository

class UpdateClientInformationUseCase(private val repository: ClientInformationRepository) {
    suspend operator fun invoke(clientInformation: ClientInformation): Result<Unit> {
        return repository.updateClientInformation(clientInformation)
    }
}
