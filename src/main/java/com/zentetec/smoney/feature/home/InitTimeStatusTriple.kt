/*
 * Groups an Initialize action, a zoned time and a notification status into a Triple, keeping
 * argument order.
 */
package com.zentetec.smoney.feature.home

import com.zentetec.smoney.core.model.notification.NotificationStatus
import java.time.ZonedDateTime

suspend fun InitTimeStatusTriple(
    initialize: HomeUiAction.Initialize,
    time: ZonedDateTime,
    status: NotificationStatus
): Triple<HomeUiAction.Initialize, ZonedDateTime, NotificationStatus> = Triple(initialize, time, status)
