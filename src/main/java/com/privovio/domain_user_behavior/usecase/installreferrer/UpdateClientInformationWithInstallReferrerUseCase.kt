/*
 * Gives the stored client information a uuid on first use, taking it from the install referrer
 * when one is present. Every step runs on the injected dispatcher inside runCatching, so any
 * thrown error becomes a failed Result. The current client information is read and checked before
 * the referrer is fetched. The uuid is written to the one-link repository before the client
 * information is saved, so a failed save leaves the two out of step.
 */
package com.privovio.domain_user_behavior.usecase.installreferrer

import com.privovio.domain_user_behavior.data.information.ClientInformation
import com.privovio.domain_user_behavior.extension.extractQueries
import com.privovio.domain_user_behavior.repository.InstallReferrerRepository
import com.privovio.domain_user_behavior.repository.OneLinkRepository
import com.privovio.domain_user_behavior.usecase.clientinformation.GetClientInformationUseCase
import com.privovio.domain_user_behavior.usecase.clientinformation.UpdateClientInformationUseCase
import java.net.URI
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 透過 [InstallReferrerRepository] 獲取 [InstallReferrer]，並更新 [ClientInformation]。
 * 注意本類只會更新 [ClientInformation.uuid] 欄位，若 [InstallReferrer] 中不包含 uuid 則會使用隨機產生的 uuid；
 * 若 [ClientInformation.uuid] 已有值則會拋出例外。
 */
class UpdateClientInformationWithInstallReferrerUseCase(
    private val installReferrerRepository: InstallReferrerRepository,
    private val oneLinkRepository: OneLinkRepository,
    private val getClientInformationUseCase: GetClientInformationUseCase,
    private val updateClientInformationUseCase: UpdateClientInformationUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) {

    /**
     * @exception IllegalArgumentException ClientInformation has already contains install referrer data. There is no necessary to update it.
     */
    suspend operator fun invoke(): Result<ClientInformation> = withContext(dispatcher) {
        runCatching {
            // 取得目前的 ClientInformation 及 InstallReferrer
            var clientInformation = getClientInformationUseCase().getOrThrow()
            // A blank uuid counts as missing just like null, so a whitespace-only value gets
            // replaced.
            val isContainsInstallReferrerData = !clientInformation.uuid.isNullOrBlank()
            if (isContainsInstallReferrerData) {
                throw IllegalArgumentException("ClientInformation has already contains install referrer data. There is no necessary to update it.")
            }
            val installReferrer = installReferrerRepository.getInstallReferrer().getOrThrow()
            val referrerUrl = installReferrer.referrerUrl
            // The referrer's query holds a nested URL under the cmoney_onelink key, and the uuid
            // parameter is read from that URL's own query. A missing referrer, key or parameter
            // falls back to a random UUID, but a malformed nested URL makes URI.create throw and
            // fails the call instead.
            val uuid = referrerUrl?.extractQueries()
                ?.get("cmoney_onelink")
                ?.let { URI.create(it) }
                ?.query
                ?.extractQueries()
                ?.get("uuid")
                ?: UUID.randomUUID().toString()

            // 更新 OneLinkRepository 中的 uuid
            oneLinkRepository.updateUuid(uuid)

            // 更新 ClientInformation
            clientInformation = clientInformation.copy(
                uuid = uuid
            )
            // getOrThrow turns a failed save into a failed Result, even though the one-link uuid
            // has already been updated.
            updateClientInformationUseCase(clientInformation).getOrThrow()
            clientInformation
        }
    }

}
