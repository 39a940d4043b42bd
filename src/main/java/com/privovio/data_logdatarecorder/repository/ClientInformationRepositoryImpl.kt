package com.privovio.data_logdatarecorder.repository

import com.privovio.domain_logdatarecorder.data.information.ClientInformation
import com.privovio.domain_logdatarecorder.data.information.Platform
import com.privovio.domain_logdatarecorder.repository.ClientInformationRepository

/**
 * Implementation of [ClientInformationRepository] that manages client-related data in memory.
 *
 * This repository provides methods to:
 * - Create and update client information.
 * - Retrieve client information.
 * - Delete client information.
 *
 * @property clientInformation The current in-memory client information.
 */
class ClientInformationRepositoryImpl private constructor() : ClientInformationRepository {

    /**
     * Companion object to provide a singleton instance of [ClientInformationRepositoryImpl].
     */
    companion object {
        /**
         * Provides the singleton instance of [ClientInformationRepository].
         */
        val INSTANCE: ClientInformationRepository = ClientInformationRepositoryImpl()
    }

    /**
     * Kept only in memory, so it is lost when the process ends. It starts as EMPTY and goes back
     * to EMPTY on delete.
     */
    private var clientInformation: ClientInformation = ClientInformation.EMPTY

    /**
     * update client information
     *
     * @param platform client's platform
     * @param appVersion client's app version
     * @param osVersion client's os version
     * @param osName client's os name
     * @param manufacturer client's phone brand
     * @param modelName client's phone model name
     * @param appId client's related app id
     *
     * @return an instance of [Result] contains locally stored [ClientInformation]
     */
    override suspend fun createClientInformation(
        platform: Platform,
        appVersion: String,
        osVersion: String,
        osName: String,
        manufacturer: String,
        modelName: String,
        appId: Int
    ): Result<ClientInformation> {
        // copy keeps every current field not listed here, so those values carry over from the
        // previous state.
        clientInformation = clientInformation.copy(
            platform = platform,
            appVersion = appVersion,
            osName = osName,
            osVersion = osVersion,
            manufacturer = manufacturer,
            modelName = modelName,
            appId = appId
        )

        // Always succeeds and returns the value just stored.
        return Result.success(clientInformation)
    }

    /**
     * delete exist client information
     *
     * @return an instance of [Result] contains [Unit]
     */
    override suspend fun deleteClientInformation(): Result<Unit> {
        // Later reads get EMPTY, not a failure, until client information is set again.
        clientInformation = ClientInformation.EMPTY
        return Result.success(Unit)
    }

    /**
     * get current client information instance
     *
     * @return an instance of [Result] contains locally stored [ClientInformation]
     */
    override suspend fun getClientInformation(): Result<ClientInformation> {
        return Result.success(clientInformation)
    }

    /**
     * update client information instance
     *
     * @param clientInformation new client information value
     *
     * @return an instance of [Result] contains [Unit]
     */
    override suspend fun updateClientInformation(clientInformation: ClientInformation): Result<Unit> {
        // Replaces the whole value, whereas createClientInformation overwrites only the listed
        // fields.
        this.clientInformation = clientInformation
        return Result.success(Unit)
    }
}
