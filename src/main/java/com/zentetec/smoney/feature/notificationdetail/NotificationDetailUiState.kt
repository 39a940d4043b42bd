/*
 * Screen state for a notification detail: loading, shown with a web URL, or failed.
 */
package com.zentetec.smoney.feature.notificationdetail

internal sealed class NotificationDetailUiState {
    data object Loading : NotificationDetailUiState()

    data class Shown(val webUrl: String) : NotificationDetailUiState()

    data class Failure(val throwable: Throwable) : NotificationDetailUiState()
}
