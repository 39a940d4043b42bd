/*
 * Pushes user data to QG only when the user ID, VIP end time or email changes. A new user value
 * that differs only in other fields is dropped by distinctUntilChanged.
 */
package com.zentetec.smoney_android

import com.zentetec.smoney.core.model.User
import kotlinx.coroutines.flow.distinctUntilChanged

internal class DistinctUserSyncJob(private val application: MyApplication) {

    suspend fun run() {
        application.userDataRepository
            .userDataFlow
            .distinctUntilChanged { old, new ->
                old.equalsUser(new)
            }
            .collect(QgUserParamCollector(application = application))
    }

    private fun User.equalsUser(other: User): Boolean {
        return moneyUserId == other.moneyUserId &&
            vipEndTime == other.vipEndTime &&
            email == other.email
    }
}
