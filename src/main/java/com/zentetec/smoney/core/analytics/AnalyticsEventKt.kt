/*
 * Top-level builders let callers write AnalyticsEvent(...) like a constructor, turning pairs, maps
 * or a single groupId/itemId into a Param list.
 */
@file:JvmName("AnalyticsEventKt")

package com.zentetec.smoney.core.analytics

fun AnalyticsEvent(
    type: String,
    groupId: String? = null,
    itemId: String = "",
    isSelectContent: Boolean = false,
): AnalyticsEvent {
    // For a non-null groupId both branches give the same params, so only isSelectContent and the
    // toString prefix differ.
    return if (isSelectContent) {
        AnalyticsEvent.selectContent(
            type = type,
            groupId = groupId,
            itemId = itemId,
        )
    } else {
        AnalyticsEvent.default(
            type = type,
            params = if (groupId != null) listOf(AnalyticsEvent.Param(groupId, itemId)) else emptyList(),
        )
    }
}

fun AnalyticsEvent(type: String, params: List<Pair<String, String>>) = AnalyticsEvent.default(
    type = type,
    params = params.map { AnalyticsEvent.Param(it.first, it.second)  },
)

fun AnalyticsEvent(type: String, params: Map<String, String>) = AnalyticsEvent.default(
    type = type,
    params = params.map { AnalyticsEvent.Param(it.key, it.value)  },
)
