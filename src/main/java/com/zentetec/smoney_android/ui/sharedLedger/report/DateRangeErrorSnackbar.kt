package com.zentetec.smoney_android.ui.sharedLedger.report

import androidx.compose.material.SnackbarHostState

/**
 * [dateRangeErrorText]를 스낵바로 표시합니다.
 *
 * @param hostState 스낵바 호스트 상태
 * @param dateRangeErrorText 표시할 에러 메시지
 */
suspend fun DateRangeErrorSnackbar(
    hostState: SnackbarHostState,
    dateRangeErrorText: String,
) {
    // Suspends until the snackbar is dismissed, so the calling coroutine waits here.
    hostState.showSnackbar(message = dateRangeErrorText)
}
