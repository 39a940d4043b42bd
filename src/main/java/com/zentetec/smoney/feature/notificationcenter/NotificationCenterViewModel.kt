/*
 * Turns the repository's personal and featured notification streams into paged UI models. Both
 * streams start only when accept emits Initialize into a replaying shared flow, and each later
 * Initialize restarts them. Results are cached in the view model scope so new collectors reuse
 * pages already loaded. The not-new, read and sync calls pass straight through to the repository.
 */
package com.zentetec.smoney.feature.notificationcenter

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.zentetec.smoney.core.data.repository.notification.NotificationRepository
import com.zentetec.smoney.core.model.notification.NotificationContentType
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.android.annotation.KoinViewModel

@StabilityInferred(parameters = 0)
@KoinViewModel
class NotificationCenterViewModel(
    private val notificationRepository: NotificationRepository,
): ViewModel() {
    /**
     * A replay of one keeps the last action, so a paging flow collected after accept has run still
     * receives Initialize.
     */
    private val actionStateFlow = MutableSharedFlow<NotificationCenterUiAction>(replay = 1)
    /**
     * Both paging flows start from this filter, so nothing loads until Initialize is emitted.
     */
    private val initializeFlow = actionStateFlow.filterIsInstance<NotificationCenterUiAction.Initialize>()

    /**
     * flatMapLatest cancels the previous repository stream on each new Initialize.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    internal val personalPagingFlow: Flow<PagingData<PersonalNotificationModel>> = initializeFlow.flatMapLatest {
        notificationRepository.getNotificationResultStream(NotificationContentType.Personal)
            .map { pagingData ->
                pagingData.map {
                    // A category of exactly "system" gives System; any other value gives User.
                    PersonalNotificationModel(
                        id = it.id,
                        isNew = it.isNew,
                        isRead = it.isRead,
                        type = if (it.category == "system") PersonalNotificationType.System else PersonalNotificationType.User,
                        title = it.title,
                        message = it.message,
                        redirectUrl = it.redirectUrl,
                        postTimestamp = it.postTimestamp,
                    )
                }
            }
    }
        .cachedIn(viewModelScope)

    /**
     * Same pipeline as the personal flow, without a type and with the image URL kept.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    internal val featuredPagingFlow: Flow<PagingData<FeaturedNotificationModel>> = initializeFlow.flatMapLatest {
        notificationRepository.getNotificationResultStream(NotificationContentType.Featured)
            .map { pagingData ->
                pagingData.map {
                    FeaturedNotificationModel(
                        id = it.id,
                        isNew = it.isNew,
                        isRead = it.isRead,
                        title = it.title,
                        imageUrl = it.imageUrl,
                        redirectUrl = it.redirectUrl,
                        postTimestamp = it.postTimestamp,
                    )
                }
            }
    }
        .cachedIn(viewModelScope)

    /**
     * Emits from a launched coroutine so that a non-suspending caller can send actions.
     */
    internal val accept: (NotificationCenterUiAction) -> Unit = { action ->
        viewModelScope.launch {
            actionStateFlow.emit(action)
        }
    }

    suspend fun setNotNewNotifications(ids: List<String>) = notificationRepository.setNotNewNotifications(ids)

    /**
     * Wraps the single id in a list for the repository's bulk call.
     */
    suspend fun setReadNotification(id: String) = notificationRepository.setReadNotifications(listOf(id))

    suspend fun syncNotificationStatus() {
        notificationRepository.syncNotificationStatus()
    }
}

/**
 * Maps a page index to its content type and calls action with it; an index matching neither page's
 * value calls nothing. For example, Featured.page invokes action(Featured).
 */
internal inline fun Int.contentType(
    action: (NotificationContentType) -> Unit,
) {
    when (this) {
        NotificationContentType.Personal.page -> action(NotificationContentType.Personal)
        NotificationContentType.Featured.page -> action(NotificationContentType.Featured)
    }
}
