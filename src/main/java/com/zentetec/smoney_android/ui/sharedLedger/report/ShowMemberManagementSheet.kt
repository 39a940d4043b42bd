/*
 * Logs that member management was opened from the report, then suspends while the bottom sheet
 * opens, so it needs a coroutine to run in.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import androidx.compose.material.ModalBottomSheetState
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney_android.ui.sharedLedger.logMemberManagementOpenedFrom

internal suspend fun showMemberManagementSheet(
    analyticsHelper: AnalyticsHelper,
    memberManagementSheetState: ModalBottomSheetState,
) {
    analyticsHelper.logMemberManagementOpenedFrom("report")
    memberManagementSheetState.show()
}
