/*
 * Saves client information by reading the current record first, then creating one if the read
 * yields nothing or overwriting it with the given values otherwise.
 */
package com.privovio.domain_logdatarecorder.usecase.clientinformation

import com.privovio.domain_logdatarecorder.data.information.ClientInformation
import com.privovio.domain_logdatarecorder.data.information.Platform

internal class CreateOrUpdateClientInformationUseCase(
    private val createUseCase: CreateClientInformationUseCase,
    private val updateUseCase: UpdateClientInformationUseCase,
    private val getUseCase: GetClientInformationUseCase
) {
    suspend operator fun invoke(
        platform: Platform,
        appVersion: String,
        osVersion: String,
        osName: String,
        manufacturer: String,
        modelName: String,
        appId: Int
    ): Result<ClientInformation> {
        // getOrNull turns any read failure, not only a missing record, into null, so a failed read
        // also takes the create path.
        val client = getUseCase().getOrNull()
        return if (client == null) {
            createUseCase(
                platform = platform,
                appVersion = appVersion,
                osVersion = osVersion,
                osName = osName,
                manufacturer = manufacturer,
                modelName = modelName,
                appId = appId,
            )
        } else {
            // The stored record is used only to pick this path; none of its fields are carried
            // into the new value.
            ClientInformation(
                platform = platform,
                appVersion = appVersion,
                osName = osName,
                osVersion = osVersion,
                manufacturer = manufacturer,
                modelName = modelName,
                appId = appId
            ).let {
                // getOrThrow rethrows an update failure out of invoke, unlike the create path,
                // which returns failure inside the Result.
                updateUseCase.invoke(it).getOrThrow()
                Result.success(it)
            }
        }
    }
}
