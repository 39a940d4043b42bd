/*
 * Turns dispatched actions into screen state: accept emits each action into a replay-one shared
 * flow, and only Initialize actions are mapped, by fetching that notification by id, into Shown or
 * Failure. The state starts as Loading and keeps being computed while collected, stopping five
 * seconds after the last collector leaves. setRead and setNotNew are separate suspend calls that
 * wrap one id in a list and return the repository Result unchanged.
 */
package com.zentetec.smoney.feature.notificationdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentetec.smoney.core.data.repository.notification.NotificationRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.android.annotation.KoinViewModel

@KoinViewModel
class NotificationDetailViewModel(
    private val notificationRepository: NotificationRepository,
) : ViewModel() {
    /**
     * Replay of one keeps the last action, so a collector that subscribes after accept has emitted
     * still receives Initialize and loads.
     */
    private val actionStateFlow =
        MutableSharedFlow<NotificationDetailUiAction>(replay = 1)

    // 알림스크린 화면 나타날때
    internal val notificationDetailUiState: StateFlow<NotificationDetailUiState> = actionStateFlow
        .filterIsInstance<NotificationDetailUiAction.Initialize>() // Initialize인 경우만 필터링
        .map { action ->
            val notification = notificationRepository.getNotification(action.id).fold(
                onSuccess = { notification ->
                    NotificationDetailUiState.Shown(
                        notification?.redirectUrl ?: ""
                    )
                },
                onFailure = { throwable ->
                    NotificationDetailUiState.Failure(throwable)
                }
            )
                // A successful fetch with a null notification or null redirectUrl still yields
                // Shown, with an empty URL, rather than Failure.
                notification
            }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = NotificationDetailUiState.Loading,
        )

    // 외부에서 actionFlow 전달
    internal val accept: (NotificationDetailUiAction) -> Unit = { action ->
        viewModelScope.launch {
            actionStateFlow.emit(action)
        }
    }

    // 읽음처리
    suspend fun setRead(id: String): Result<Unit> {
        return notificationRepository.setReadNotifications(ids = listOf(id))
    }

    // 새로운 알림 해제처리
    suspend fun setNotNew(id: String): Result<Unit> {
        return notificationRepository.setNotNewNotifications(ids = listOf(id))
    }
}
