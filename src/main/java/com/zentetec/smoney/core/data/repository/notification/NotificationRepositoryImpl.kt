/*
 * Serves notification data for the current user over the network: single items, paged lists per
 * content tab, marking items not-new or read, and a two-flag summary of whether new personal or
 * featured items exist. Each one-shot call runs on the injected dispatcher and hands doOnAuthorize
 * the user id, the current id token and a callback that stores a refreshed token, then turns any
 * thrown error into a failed Result. syncNotificationStatus computes the summary and pushes it
 * into a replaying shared flow, so getNotificationStatus yields values only after a sync has run.
 * User id, token and language are read fresh on each access.
 */
package com.zentetec.smoney.core.data.repository.notification

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.core.data.model.asExternalModel
import com.zentetec.smoney.core.data.paging.NotificationPagingSource
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import com.zentetec.smoney.core.data.util.toNotificationLanguageType
import com.zentetec.smoney.core.model.User
import com.zentetec.smoney.core.model.notification.NotificationContentType
import com.zentetec.smoney.core.model.notification.NotificationResource
import com.zentetec.smoney.core.model.notification.NotificationStatus
import com.zentetec.smoney.core.network.SMoneyNetworkDataSource
import com.zentetec.smoney.core.network.doOnAuthorize
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import org.koin.core.annotation.Single

/**
 * One shared instance, so every caller of getNotificationStatus observes the same flow that
 * syncNotificationStatus feeds.
 */
@Single
class NotificationRepositoryImpl(
    private val networkDataSource: SMoneyNetworkDataSource,
    private val prefsRepository: PrefsRepository,
    private val userDataRepository: UserDataRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : NotificationRepository {

    /**
     * replay = 1 gives late collectors the latest status at once; before the first emit,
     * collectors receive nothing.
     */
    private val mutableStatusFlow = MutableSharedFlow<NotificationStatus>(replay = 1)

    override fun getNotificationStatus(): Flow<NotificationStatus> = mutableStatusFlow

    // Language value whose id matches the stored preference, or null if none does
    private val language: String
        get() = LanguageValue.values().firstOrNull { it.id == prefsRepository.prefsFlow.value.language }
            .toNotificationLanguageType()

    /**
     * Read on each access rather than cached, so every request uses whatever user data the
     * repository holds at call time.
     */
    private val userData: User
        get() = userDataRepository.currentUserData

    /**
     * ifBlank falls back to the stored uuid when moneyUserId is empty or only whitespace, so both
     * "" and " " use the uuid.
     */
    private val userId: String
        get() = userData.moneyUserId.ifBlank { prefsRepository.prefsFlow.value.uuid }

    override suspend fun getNotification(id: String): Result<NotificationResource.Item> =
        withContext(dispatcher) {
            // Because onFailure rethrows, runCatching is what turns network and authorization
            // errors into Result.failure instead of letting them propagate.
            runCatching {
                // onSuccess maps the response to the external model; if the response or the
                // mapping is null, requireNotNull throws, which also ends as a failed Result.
                networkDataSource.doOnAuthorize(
                    userId = userId,
                    token = userData.userIdToken,
                    tokenUpdater = { userDataRepository.updateUserIdToken(it) },
                    block = { getNotification(it, id) },
                    onSuccess = { requireNotNull(it?.asExternalModel()) },
                    onFailure = { throw it },
                )
            }
        }

    companion object {
        /**
         * Passed to both the PagingConfig and the paging source so they agree on how many items a
         * page holds.
         */
        const val PAGE_SIZE = 20
    }

    /**
     * Each call builds a separate Pager whose factory creates a fresh NotificationPagingSource
     * whenever the previous one is invalidated, loading from key 0 for the given tab with
     * placeholders off.
     */
    override fun getNotificationResultStream(
        contentType: NotificationContentType,
    ): Flow<PagingData<NotificationResource.Item>> =
        Pager(
            config = PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false),
            pagingSourceFactory = {
                NotificationPagingSource(
                    sMoneyNetworkDataSource = networkDataSource,
                    prefsRepository = prefsRepository,
                    userDataRepository = userDataRepository,
                    pageSize = PAGE_SIZE,
                    category = contentType.tab,
                )
            },
            initialKey = 0,
        ).flow

    /**
     * The response body is ignored; the caller only learns whether the call succeeded.
     */
    override suspend fun setNotNewNotifications(ids: List<String>): Result<Unit> =
        withContext(dispatcher) {
            runCatching {
                networkDataSource.doOnAuthorize(
                    userId = userId,
                    token = userData.userIdToken,
                    tokenUpdater = { userDataRepository.updateUserIdToken(it) },
                    block = { setNotNewNotifications(it, ids) },
                    onSuccess = { },
                    onFailure = { throw it },
                )
            }
        }

    /**
     * Same authorization and error handling as setNotNewNotifications, but for marking items as
     * read.
     */
    override suspend fun setReadNotifications(ids: List<String>): Result<Unit> =
        withContext(dispatcher) {
            runCatching {
                networkDataSource.doOnAuthorize(
                    userId = userId,
                    token = userData.userIdToken,
                    tokenUpdater = { userDataRepository.updateUserIdToken(it) },
                    block = { setReadNotifications(it, ids) },
                    onSuccess = { },
                    onFailure = { throw it },
                )
            }
        }

    /**
     * Emits a status once both requests finish, even when both fail.
     */
    override suspend fun syncNotificationStatus() =
        withContext(dispatcher) {
            // Personal and featured lists are fetched concurrently; runCatching inside each async
            // keeps one failure from cancelling the sibling request or the surrounding scope.
            val personalResultDeferred = async {
                runCatching {
                    networkDataSource.doOnAuthorize(
                        userId = userId,
                        token = userData.userIdToken,
                        tokenUpdater = { userDataRepository.updateUserIdToken(it) },
                        block = {
                            getNotifications(
                                it,
                                language,
                                NotificationContentType.Personal.tab,
                                0,
                                60,
                            )
                        },
                        onSuccess = { it },
                        onFailure = { throw it },
                    )
                }
            }

            val featuredResultDeferred = async {
                runCatching {
                    networkDataSource.doOnAuthorize(
                        userId = userId,
                        token = userData.userIdToken,
                        tokenUpdater = { userDataRepository.updateUserIdToken(it) },
                        block = {
                            getNotifications(
                                it,
                                language,
                                NotificationContentType.Featured.tab,
                                0,
                                60,
                            )
                        },
                        onSuccess = { it },
                        onFailure = { throw it },
                    )
                }
            }

            // A failed fetch becomes null here, so its flag reports false rather than an error.
            val personalResult = personalResultDeferred.await().getOrNull()
            val featuredResult = featuredResultDeferred.await().getOrNull()

            // Only items in that single response are checked, and isNew must be exactly true; for
            // example, items with isNew of null, false and false give false.
            mutableStatusFlow.emit(
                NotificationStatus(
                    isAnyNewPersonalNotification = personalResult?.items?.any { it.isNew == true } == true,
                    isAnyNewFeaturedNotification = featuredResult?.items?.any { it.isNew == true } == true,
                ),
            )
        }
}
