/*
 * Counts members from a triple of loaded members, visibility map and a user id to ignore, and
 * emits null while no members are loaded.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import kotlinx.coroutines.flow.FlowCollector

class MemberCountCollector<T>(
    private val collector: FlowCollector<Int?>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val typedValue = value as Triple<SharedLedgerReportUiAction.LoadMembers?, Map<String, Boolean>?, String?>
        val member = typedValue.first
        val closedMemberList = typedValue.second
        val ignoreUserId = typedValue.third

        // With no visibility map, the count is all member ids except the ignored one. With a map,
        // it is every key of the map, whatever its Boolean, minus the ignored id. For example,
        // keys a, b and c with ignoreUserId b give 2.
        val memberCount: Int? = if (member != null) {
            if (closedMemberList == null) {
                val memberUserIds = member.userIds
                memberUserIds.filter { it != ignoreUserId }.size
            } else {
                val myClosedMemberList =
                    closedMemberList.toMutableMap()
                // Working on a copy keeps the caller's map unchanged, and a null or blank ignore
                // id removes nothing.
                if (!ignoreUserId.isNullOrBlank()) myClosedMemberList.remove(
                    ignoreUserId
                )

                myClosedMemberList.toMap().keys.size
            }
        } else null

        collector.emit(memberCount)
    }
}
