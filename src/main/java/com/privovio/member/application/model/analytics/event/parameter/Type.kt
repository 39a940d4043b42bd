/*
 * Defines one analytics parameter, key "Type" with value "mobile", as the only sealed subtype.
 */
package com.privovio.member.application.model.analytics.event.parameter

import com.privovio.analytics.user.model.event.UserEvent

/**
 * Type事件參數
 */
sealed class Type : UserEvent.Parameter {
    object Mobile : Type() {
        override val key: String = "Type"

        override val value: String = "mobile"
    }
}
