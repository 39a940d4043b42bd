/*
 * When a NotLoading state arrives, refills two observable id lists from the current paging
 * snapshot: ids of items flagged new and ids of items flagged read. Any other state leaves both
 * lists untouched.
 */
package com.zentetec.smoney.feature.notificationcenter

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.flow.FlowCollector

class PersonalNotificationsCollector(
    private val items: LazyPagingItems<PersonalNotificationModel>,
    private val newIds: SnapshotStateList<String>,
    private val readIds: SnapshotStateList<String>,
) : FlowCollector<LoadState> {
    suspend fun onPersonalLoadState(state: LoadState) {
        if (state is LoadState.NotLoading) {
            // Clear and refill means ids that lose their flag drop out. Null placeholders fail
            // both checks, so [X new, Y read, null] yields newIds [X] and readIds [Y].
            newIds.clear()
            newIds.addAll(items.itemSnapshotList
                .filter { it?.isNew == true }
                .mapNotNull { it?.id })

            readIds.clear()
            readIds.addAll(items.itemSnapshotList
                .filter { it?.isRead == true }
                .mapNotNull { it?.id })
        }
    }

    override suspend fun emit(value: LoadState) {
        onPersonalLoadState(value)
    }
}
