/*
 * For each non-empty id list, launches the supplied request in a fresh MainScope coroutine, so
 * emit returns without waiting for the request to finish.
 */
package com.zentetec.smoney.feature.notificationcenter

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class NewIdsBatchCollector(
    private val requestSetNotNewNotifications: suspend (List<String>) -> Result<Unit>,
) : FlowCollector<List<String>> {
    suspend fun collectNewIds(notificationIdList: List<String>) {
        // An empty list triggers no request and launches no coroutine.
        if (notificationIdList.isNotEmpty()) {
            MainScope().launch {
                requestSetNotNewNotifications.invoke(notificationIdList)
            }
        }
    }

    override suspend fun emit(value: List<String>) {
        collectNewIds(value)
    }
}
