/*
 * Builds a map from user id to Member out of a loaded member list and a visibility map, and emits
 * an empty map when nothing is loaded. emails and avatars are read by the same index as userIds,
 * so the three lists must line up.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import com.zentetec.smoney.core.model.User
import com.zentetec.smoney_android.ui.sharedLedger.main.Member
import kotlinx.coroutines.flow.FlowCollector

class MembersCollector<T>(
    private val collector: FlowCollector<Map<String, Member>>,
    private val viewModel: SharedLedgerReportViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val typedValue =
            value as Pair<SharedLedgerReportUiAction.LoadMembers?, Map<String, Boolean>?>
        val member = typedValue.first
        val closedMemberList = typedValue.second

        val members =
            if (member != null) {
                // emails and avatars must be at least as long as userIds, or the index lookup
                // throws.
                member.userIds.associateWith { userId ->
                    val index = member.userIds.indexOf(userId)
                    // Members missing from the visibility map default to open. isMe compares
                    // against the current user's moneyUserId, and the cast throws if userFlow
                    // holds anything other than a User.
                    Member(
                        userId = userId,
                        email = member.emails[index],
                        avatar = member.avatars[index],
                        isOpen = closedMemberList?.get(userId) ?: true,
                        isMe =
                            member.userIds[index] == (viewModel.userFlow.value as User).moneyUserId
                    )
                }
            } else {
                mapOf()
            }
        collector.emit(members)
    }
}
