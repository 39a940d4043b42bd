/*
 * Implements the notification data source with both token uploads doing nothing, so this source
 * never sends Huawei push tokens anywhere.
 */
package com.privovio.member.application.datasource

import com.privovio.member.data.datasource.NotificationDataSource

/**
 * Huawei 推播token忽略處理
 */
class HuaweiNotificationDataSourceImpl : NotificationDataSource {
    override suspend fun uploadAnonymousNotificationToken(token: String) {
        //  IGNORE
    }

    override suspend fun uploadMemberNotificationToken(token: String) {
        //  IGNORE
    }
}
