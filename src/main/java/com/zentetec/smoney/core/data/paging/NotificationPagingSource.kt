/*
 * Loads notification items for Paging 3 from the network data source, keyed by a zero-based page
 * number. Each load reads current user data and preferences, resolves the user id and language,
 * then calls getNotifications through doOnAuthorize with an offset derived from the key.
 * Exceptions, including ones rethrown by the failure callback, become LoadResult.Error.
 */
package com.zentetec.smoney.core.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.core.data.model.asExternalModel
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import com.zentetec.smoney.core.data.util.toNotificationLanguageType
import com.zentetec.smoney.core.model.notification.NotificationResource
import com.zentetec.smoney.core.network.SMoneyNetworkDataSource
import com.zentetec.smoney.core.network.doOnAuthorize
import com.zentetec.smoney.core.network.model.NetworkNotificationResource

class NotificationPagingSource(
    private val sMoneyNetworkDataSource: SMoneyNetworkDataSource,
    private val prefsRepository: PrefsRepository,
    private val userDataRepository: UserDataRepository,
    private val pageSize: Int,
    private val category: String,
) : PagingSource<Int, NotificationResource.Item>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NotificationResource.Item> {
        // A null key means the first load, which starts at page 0.
        val pageNum = params.key ?: initialPage

        return try {
            val currentUserData = userDataRepository.currentUserData
            val prefsData = prefsRepository.prefsFlow.value

            // Fall back to the device uuid when no user id is known yet
            val userId = currentUserData.moneyUserId.run {
                ifBlank { prefsData.uuid }
            }

            // The language is chosen by matching the stored language against LanguageValue ids;
            // with no match a null is passed on.
            val languageValue = LanguageValue.values()
                .find { it.id == prefsData.language }
            val languageCode = languageValue.toNotificationLanguageType()

            // The offset counts whole pages of pageSize: page 2 with pageSize 20 requests from
            // item 40.
            val resource: NetworkNotificationResource? = sMoneyNetworkDataSource.doOnAuthorize(
                userId = userId,
                token = currentUserData.userIdToken,
                tokenUpdater = userDataRepository::updateUserIdToken,
                block = { token ->
                    getNotifications(
                        userIdToken = token,
                        language = languageCode,
                        category = category,
                        offset = pageSize * pageNum,
                        limit = params.loadSize
                    )
                },
                onSuccess = { passThrough(it) },
                onFailure = { throwable -> throwAsResource(throwable) }
            )

            // A null response or null item list yields an empty page, and items whose mapping
            // returns null are dropped.
            val notifications = resource?.items.orEmpty()
                .mapNotNull { it.asExternalModel() }

            // The next key skips as many pages as this load covered: loadSize 60 and pageSize 20
            // at page 0 give next key 3; an empty result ends paging.
            LoadResult.Page(
                data = notifications,
                prevKey = if (pageNum != initialPage) pageNum - 1 else null,
                nextKey = if (notifications.isNotEmpty()) (params.loadSize / pageSize + pageNum) else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, NotificationResource.Item>): Int {
        // With anchor 50, initialLoadSize 60 and pageSize 20: (50 - 60 + 20) / 20 = 0 by integer
        // division, clamped to no less than page 0.
        return ((state.anchorPosition ?: 0) - state.config.initialLoadSize + state.config.pageSize)
            .div(state.config.pageSize)
            .coerceAtLeast(initialPage)
    }

    companion object {
        @JvmStatic
        fun passThrough(item: NetworkNotificationResource?): NetworkNotificationResource? = item

        @JvmStatic
        fun throwAsResource(error: Throwable): NetworkNotificationResource? = throw error
    }
}

private const val initialPage = 0
