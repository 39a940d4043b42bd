/*
 * Supplies a single fixed analytics parameter whose key is "For" and whose value is
 * "general_bind".
 */
package com.privovio.member.application.model.analytics.event.parameter

import com.privovio.analytics.user.model.event.UserEvent

/**
 * For 事件參數
 */
sealed class For : UserEvent.Parameter {

    object GeneralBind : For() {
        override val key: String = "For"

        override val value: String = "general_bind"
    }
}
