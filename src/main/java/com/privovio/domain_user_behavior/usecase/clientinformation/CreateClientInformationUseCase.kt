/*
 * Creates a client information record by passing the session, app, platform, version and device
 * values straight to the repository and returning its Result unchanged, with no checks of its own.
 */
package com.privovio.domain_user_behavior.usecase.clientinformation

import com.privovio.domain_user_behavior.data.information.ClientInformation
import com.privovio.domain_user_behavior.data.information.Platform
import com.privovio.domain_user_behavior.repository.ClientInformationRepository

internal class CreateClientInformationUseCase(
    private val clientInformationRepository: ClientInformationRepository,
) {
    suspend operator fun invoke(
        sessionId: String,
        appId: Int,
        platform: Platform,
        appVersion: String,
        osVersion: String,
        device: String,
    ): Result<ClientInformation> {
        // Any failure comes back inside the repository's Result; nothing here catches or rethrows
        // it.
        return clientInformationRepository.createClientInformation(
            sessionId = sessionId,
            appId = appId,
            platform = platform,
            appVersion = appVersion,
            osVersion = osVersion,
            device = device
        )
    }
}
