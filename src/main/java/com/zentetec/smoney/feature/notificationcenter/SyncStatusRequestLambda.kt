/*
 * Suspends while it calls the supplied sync callback, adding nothing else.
 */
package com.zentetec.smoney.feature.notificationcenter

/**
 * 请求同步通知状态
 */
suspend fun syncStatusRequestLambda(
    requestSyncNotificationStatus: suspend () -> Unit,
) {
    requestSyncNotificationStatus()
}
