/*
 * Tracks when each backend popup was last shown by storing epoch seconds per popup id through
 * DataStore. Readers see the map as zoned times. A new view replaces any earlier entry for the
 * same id.
 */
package com.zentetec.smoney.core.datastore

import androidx.datastore.core.DataStore
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class BackendPopupPreferencesDataSource(
    private val backendPopupPreferences: DataStore<BackendPopupPreferences>
) {
    val lastShownPopupTimeMap: Flow<Map<String, ZonedDateTime>> = backendPopupPreferences.data.map {
        // The conversion uses the device's default zone at the time of each emission, so the same
        // stored second can carry different offsets.
        it.lastShownTimestampByIdMap.mapValues { entry ->
            Instant
                .ofEpochSecond(entry.value)
                .atZone(ZoneId.systemDefault())
        }
    }

    suspend fun updatePopupViewed(popupId: String, time: ZonedDateTime) {
        backendPopupPreferences.updateData {
            it.copy {
                // toEpochSecond drops fractions of a second, so reads return whole seconds.
                lastShownTimestampById[popupId] = time.toEpochSecond()
            }
        }
    }
}
