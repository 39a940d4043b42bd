/*
 * Sends the read request for the model's id and discards the returned Result.
 */
package com.zentetec.smoney.feature.notificationcenter

internal suspend fun setReadNotificationCoroutine(
    requestSetReadNotification: suspend (String) -> Result<Unit>,
    model: FeaturedNotificationModel
) {
    requestSetReadNotification(model.id)
}
