/*
 * Sends a notification-clicked log through the passed network source and adds the repository's
 * userId.
 */
package com.zentetec.smoney.core.data.repository

import com.zentetec.smoney.core.network.SMoneyNetworkDataSource

internal suspend fun ApiRepository.logFcmClickedSuspend(
    eventKey: String,
    eventValue: String,
    source: SMoneyNetworkDataSource,
    eventId: String,
) {
    // eventId is passed first, ahead of key and value.
    source.logFCMNotificationClicked(
        eventId,
        eventKey,
        eventValue,
        userId,
    )
}
