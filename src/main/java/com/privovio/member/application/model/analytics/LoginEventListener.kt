/*
 * Callback that receives every event LoggerAdapter logs, once registered there.
 */
package com.privovio.member.application.model.analytics

import com.privovio.analytics.user.model.event.UserEvent

/**
 * 監聽欲打出去的Log Event，可以回傳想要的內容到後台
 */
interface LoginEventListener {
    fun onLogEvent(event: UserEvent)
}
