/*
 * Deletes the stored client information through the repository and returns its Result unchanged.
 */
package com.privovio.domain_logdatarecorder.usecase.clientinformation

import com.privovio.domain_logdatarecorder.repository.ClientInformationRepository

class DeleteClientInformationUseCase(private val repository: ClientInformationRepository) {
    suspend operator fun invoke(): Result<Unit> {
        return repository.deleteClientInformation()
    }
}
