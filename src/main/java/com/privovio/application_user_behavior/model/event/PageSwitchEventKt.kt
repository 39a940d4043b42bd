/*
 * Logs a move between two screens as one page_switch event, with the destination stored under "to"
 * and the source under "from".
 */
package com.privovio.application_user_behavior.model.event

import com.privovio.application_user_behavior.AnalyticsAgent

const val pageSwitchEventName = "page_switch"
const val toKey = "to"
const val fromKey = "from"

/**
 * 用來紀錄page_switch事件
 * @param to 轉至欄位
 * @param from 發生事件來源欄位
 */
fun AnalyticsAgent.logPageSwitch(
    to: String,
    from: String
) {
    logEvent(
        name = pageSwitchEventName,
        descriptions = mapOf<String, Any>(
            toKey to to,
            fromKey to from
        )
    )
}
