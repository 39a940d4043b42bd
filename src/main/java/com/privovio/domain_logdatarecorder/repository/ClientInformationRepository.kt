package com.privovio.domain_logdatarecorder.repository

import com.privovio.domain_logdatarecorder.data.information.ClientInformation
import com.privovio.domain_logdatarecorder.data.information.Platform

/**
 * The device and app the logs come from.
 */
interface ClientInformationRepository {
    suspend fun createClientInformation(
        platform: Platform,
        appVersion: String,
        osVersion: String,
        osName: String,
        manufacturer: String,
        modelName: String,
        appId: Int
    ): Result<ClientInformation>

    suspend fun deleteClientInformation(): Result<Unit>

    suspend fun getClientInformation(): Result<ClientInformation>

    suspend fun updateClientInformation(clientInformation: ClientInformation): Result<Unit>
}
