/*
 * Creates a share One Link for a redirect key, filling in the sharer id from client information
 * when the caller passes a blank one. invoke runs on the injected dispatcher, resolves the id,
 * then has the repository build the link under the query key "share_id".
 */
package com.privovio.domain_user_behavior.usecase.onelink.share

import com.privovio.domain_user_behavior.repository.OneLinkRepository
import com.privovio.domain_user_behavior.usecase.clientinformation.GetClientInformationUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 建立分享用One Link
 */
class CreateShareOneLinkUseCase(
    private val getClientInformationUseCase: GetClientInformationUseCase,
    private val oneLinkRepository: OneLinkRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) {
    /**
     * 建立分享用連結
     * @param redirectKey 最終想要重新導向的位址
     * @param shareId 分享人id
     * @return Result<String>
     */
    suspend operator fun invoke(
        redirectKey: String,
        shareId: String = "",
    ): Result<String> {
        return withContext(dispatcher) {
            runCatching {
                val tempShareId = shareId.ifBlank {
                    // Prefers associatedId, then uuid; if client information fails or has neither,
                    // an empty id is sent.
                    getClientInformationUseCase().getOrNull().run { this?.associatedId ?: this?.uuid }.orEmpty()
                }
                // getOrThrow turns a failed repository Result into an exception, which runCatching
                // returns as a failed Result.
                oneLinkRepository.createShareOneLink(
                    redirectKey = redirectKey,
                    shareQueryKey = "share_id",
                    shareId = tempShareId
                ).getOrThrow()
            }
        }
    }
}
