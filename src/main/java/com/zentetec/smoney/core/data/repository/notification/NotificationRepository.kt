/*
 * Declares notification data access: a paged item stream per content type, a status flow with a
 * separate suspend sync call, lookup of one item by id, and batch updates by id.
 */
package com.zentetec.smoney.core.data.repository.notification

import androidx.paging.PagingData
import com.zentetec.smoney.core.model.notification.NotificationContentType
import com.zentetec.smoney.core.model.notification.NotificationResource
import com.zentetec.smoney.core.model.notification.NotificationStatus
import kotlinx.coroutines.flow.Flow

interface NotificationRepository {
    fun getNotificationResultStream(contentType: NotificationContentType): Flow<PagingData<NotificationResource.Item>>

    fun getNotificationStatus(): Flow<NotificationStatus>

    suspend fun syncNotificationStatus()

    suspend fun getNotification(id: String): Result<NotificationResource.Item>

    /**
     * Batch setters report the outcome for the whole list only as Result<Unit>.
     */
    suspend fun setNotNewNotifications(ids: List<String>): Result<Unit>

    suspend fun setReadNotifications(ids: List<String>): Result<Unit>
}
