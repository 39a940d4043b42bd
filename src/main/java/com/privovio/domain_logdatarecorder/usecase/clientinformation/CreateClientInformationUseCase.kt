/*
 * Creates a client information record by passing the platform, version, OS, device and appId
 * values unchanged to the repository's createClientInformation, with no checks or defaults here.
 */
package com.privovio.domain_logdatarecorder.usecase.clientinformation

import com.privovio.domain_logdatarecorder.data.information.ClientInformation
import com.privovio.domain_logdatarecorder.data.information.Platform
import com.privovio.domain_logdatarecorder.repository.ClientInformationRepository

class CreateClientInformationUseCase(private val repository: ClientInformationRepository) {
    suspend operator fun invoke(
        platform: Platform,
        appVersion: String,
        osVersion: String,
        osName: String,
        manufacturer: String,
        modelName: String,
        appId: Int
    ): Result<ClientInformation> {
        // The repository's Result is returned as is, so creation failures reach callers inside the
        // Result.
        return repository.createClientInformation(
            platform = platform,
            appVersion = appVersion,
            osVersion = osVersion,
            osName = osName,
            manufacturer = manufacturer,
            modelName = modelName,
            appId = appId
        )
    }
}
