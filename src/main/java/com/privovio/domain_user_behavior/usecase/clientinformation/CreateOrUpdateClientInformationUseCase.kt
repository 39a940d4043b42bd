/*
 * Saves client information whether or not a record already exists: it reads the current record
 * first, then either creates a new one or rebuilds the stored one with the caller's values and
 * writes it through the update use case.
 */
package com.privovio.domain_user_behavior.usecase.clientinformation

import com.privovio.domain_user_behavior.data.information.ClientInformation
import com.privovio.domain_user_behavior.data.information.Platform

internal class CreateOrUpdateClientInformationUseCase(
    private val createClientInformationUseCase: CreateClientInformationUseCase,
    private val updateClientInformationUseCase: UpdateClientInformationUseCase,
    private val getClientInformationUseCase: GetClientInformationUseCase,
) {
    suspend operator fun invoke(
        sessionId: String,
        appId: Int,
        platform: Platform,
        appVersion: String,
        osVersion: String,
        device: String,
    ): Result<ClientInformation> {

        // getOrNull turns a failed read into null, so a read error is handled like a missing
        // record and leads to a create.
        val clientInformation = getClientInformationUseCase().getOrNull()
        return when (clientInformation == null) {
            true -> createClientInformationUseCase(
                sessionId = sessionId,
                appId = appId,
                platform = platform,
                appVersion = appVersion,
                osVersion = osVersion,
                device = device
            )
            false -> {
                // Only uuid, associatedId and firebaseAnonymousToken are kept from the stored
                // record; every other field takes the caller's value.
                val newClientInfo = ClientInformation(
                    sessionId = sessionId,
                    appId = appId,
                    platform = platform,
                    appVersion = appVersion,
                    osVersion = osVersion,
                    device = device,
                    uuid = clientInformation.uuid,
                    associatedId = clientInformation.associatedId,
                    firebaseAnonymousToken = clientInformation.firebaseAnonymousToken
                )
                // getOrThrow makes an update failure throw out of invoke rather than come back as
                // a failed Result, unlike the create branch; on success the rebuilt object is
                // returned.
                updateClientInformationUseCase(newClientInfo).getOrThrow()
                Result.success(newClientInfo)
            }
        }

    }
}
