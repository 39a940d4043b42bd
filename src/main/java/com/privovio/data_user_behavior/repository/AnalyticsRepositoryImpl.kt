package com.privovio.data_user_behavior.repository

import com.privovio.backend2.userbehavior.service.UserBehaviorWeb
import com.privovio.domain_user_behavior.data.event.Event
import com.privovio.domain_user_behavior.data.information.ClientInformation
import com.privovio.domain_user_behavior.repository.AnalyticsRepository

/**
 * Sends domain events through UserBehaviorWeb after mapping each one to the backend's own Event
 * type.
 */
class AnalyticsRepositoryImpl(
    private val userBehaviorWeb: UserBehaviorWeb
) : AnalyticsRepository {

    /**
     * Convert domain event model to api event model.
     */
    private fun asApiEvent(event: Event) = com.privovio.backend2.userbehavior.service.api.common.Event(
        descriptions = event.descriptions,
        name = event.name,
        time = event.time,
        duration = event.duration
    )

    /**
     * Upload user behavior event data to server.
     *
     * @param clientInformation App client information.
     * @param events Events to upload.
     * @return Result of the upload.
     */
    override suspend fun uploadReport(
        clientInformation: ClientInformation,
        events: List<Event>
    ): Result<Unit> {
        // The backend's Result is returned unchanged. Events keep their order, and an empty list
        // is passed through as is. Platform is sent as its code, and the Firebase anonymous token
        // serves as authorization.
        return userBehaviorWeb.uploadReport(
            events = events.map { asApiEvent(it) },
            session = clientInformation.sessionId,
            appId = clientInformation.appId,
            platform = clientInformation.platform.code,
            appVersion = clientInformation.appVersion,
            osVersion = clientInformation.osVersion,
            device = clientInformation.device,
            uuid = clientInformation.uuid,
            authorization = clientInformation.firebaseAnonymousToken
        )
    }
}
