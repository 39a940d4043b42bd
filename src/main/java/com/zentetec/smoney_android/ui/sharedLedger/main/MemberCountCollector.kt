/*
 * Maps each (LoadMembers, per-month user map, email) triple to a member count that leaves out the
 * given email, and emits null when no LoadMembers is present.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main

import kotlinx.coroutines.flow.FlowCollector

internal class MemberCountCollector(
    private val collector: FlowCollector<Int?>,
) : FlowCollector<Triple<SharedLedgerMainUiAction.LoadMembers?, Map<String, Long>?, String?>> {
    override suspend fun emit(value: Triple<SharedLedgerMainUiAction.LoadMembers?, Map<String, Long>?, String?>) {
        val (it, perMonthUserIdMap, email) = value

        val tmp = it?.let { loadMembers ->
            if(perMonthUserIdMap == null) {
                // Without a monthly map, counts the userIds other than email, duplicates included;
                // e.g. [a, b, me] with email me gives 2.
                loadMembers.userIds
                    .filter { it != email }
                    .size
            } else {
                // With a map, counts its keys after dropping a non-blank email; e.g. {a, me} with
                // email me gives 1.
                perMonthUserIdMap
                    .toMutableMap()
                    .apply {
                        email?.let {
                            if (!it.isBlank()) remove(it)
                        }
                    }
                    .toMap()
                    .keys
                    .size
            }
        }

        collector.emit(tmp)
    }
}
