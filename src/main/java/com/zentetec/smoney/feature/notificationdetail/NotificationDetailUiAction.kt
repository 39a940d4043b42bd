/*
 * UI actions for notification detail; Initialize carries a notification id.
 */
package com.zentetec.smoney.feature.notificationdetail

sealed class NotificationDetailUiAction {
	data class Initialize(val id: String) : NotificationDetailUiAction()
}
