/*
 * Empties the string list kept for a notification tab when that tab's page number arrives.
 */
package com.zentetec.smoney.feature.notificationcenter

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.zentetec.smoney.core.model.notification.NotificationContentType
import kotlinx.coroutines.flow.FlowCollector

internal class PageClearCollector(
    private val personalItems: SnapshotStateList<String>,
    private val featuredItems: SnapshotStateList<String>,
) : FlowCollector<Int> {

    /**
     * A page matching neither Personal nor Featured leaves both lists untouched, and clearing a
     * SnapshotStateList notifies Compose readers of it.
     */
    override suspend fun emit(page: Int) {
        when (page) {
            NotificationContentType.Personal.page -> personalItems.clear()
            NotificationContentType.Featured.page -> featuredItems.clear()
        }
    }
}
