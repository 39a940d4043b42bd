/*
 * Lets a collector of user IDs emit a member-removal action directly by forwarding only its
 * userId.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<String>.emit(value: SharedLedgerReportUiAction.OnMemberRemoved) = emit(value.userId)
