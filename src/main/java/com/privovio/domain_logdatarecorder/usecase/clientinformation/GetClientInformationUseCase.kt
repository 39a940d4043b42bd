/*
 * Reads the stored client information from the repository; CreateOrUpdateClientInformationUseCase
 * treats any failure here as meaning no record exists.
 */
package com.privovio.domain_logdatarecorder.usecase.clientinformation

import com.privovio.domain_logdatarecorder.data.information.ClientInformation
import com.privovio.domain_logdatarecorder.repository.ClientInformationRepository

class GetClientInformationUseCase(private val repository: ClientInformationRepository) {
    suspend operator fun invoke(): Result<ClientInformation> {
        return repository.getClientInformation()
    }
}
