/*
 * Uploads stored analytics events in batches of up to 100, each paired with freshly fetched client
 * information, then deletes as many events as were sent. A failure at any step is rethrown, caught
 * by runCatching and returned as a failed Result, which stops any further batches.
 */
package com.privovio.domain_user_behavior.usecase.analytics

import com.privovio.domain_user_behavior.data.information.ClientInformation
import com.privovio.domain_user_behavior.repository.AnalyticsRepository
import com.privovio.domain_user_behavior.usecase.clientinformation.GetClientInformationUseCase
import com.privovio.domain_user_behavior.usecase.event.DeleteEventsUseCase
import com.privovio.domain_user_behavior.usecase.event.GetEventsUseCase
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive

class UploadAnalyticsUseCase(
    private val analyticsRepository: AnalyticsRepository,
    private val getEventsUseCase: GetEventsUseCase,
    private val deleteEventsUseCase: DeleteEventsUseCase,
    private val getClientInformationUseCase: GetClientInformationUseCase
) {
    suspend operator fun invoke(): Result<Unit> = coroutineScope {
        runCatching {
            var shouldBreak = false
            // Checking isActive lets coroutine cancellation stop the loop between batches.
            while (isActive && !shouldBreak) {
                val clientInfo: ClientInformation = getClientInformationUseCase.invoke().getOrThrow()
                val limit = 100
                val eventList = getEventsUseCase.invoke(limit).getOrThrow()
                // When there are no events or the client information is empty, nothing is uploaded
                // and break ends the loop at once.
                if (eventList.isEmpty() || clientInfo.isEmpty) {
                    break
                }

                // A partial batch means no more events are waiting
                if (eventList.size < limit) {
                    shouldBreak = true
                }

                analyticsRepository.uploadReport(
                    clientInfo,
                    eventList
                ).getOrThrow()

                // Deletion runs only after the upload succeeds, so a failed upload leaves that
                // batch stored.
                deleteEventsUseCase.invoke(eventList.size).getOrThrow()
            }
        }
    }
}
