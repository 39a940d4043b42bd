/*
 * Declares the backend popup store: fetching popup windows, observing the last-shown time for each
 * String key, and recording when a popup was viewed.
 */
package com.zentetec.smoney.core.data.repository.backendpopup

import com.zentetec.smoney.core.model.network.BackendPopupWindow
import kotlinx.coroutines.flow.Flow
import java.time.ZonedDateTime

interface BackendPopupRepository {
    suspend fun getBackendPopupWindows(): Result<List<BackendPopupWindow>>
    /**
     * Map values are nullable, so a key can be present with no time.
     */
    fun getLastShownPopupTimeMap(): Flow<Map<String, ZonedDateTime?>>
    suspend fun updatePopupViewed(popupId: String, time: ZonedDateTime): Result<Unit>
}
