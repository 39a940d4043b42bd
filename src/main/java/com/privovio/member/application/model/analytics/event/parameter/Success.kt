/*
 * Provides two singleton analytics parameters that share the key "Success" and differ only in the
 * value "true" or "false".
 */
package com.privovio.member.application.model.analytics.event.parameter

import com.privovio.analytics.user.model.event.UserEvent

/**
 * Success事件參數
 */
sealed class Success : UserEvent.Parameter {
    /**
     * 成功
     */
    object IsTrue : Success() {
        override val key: String = "Success"

        override val value: String = "true"
    }

    /**
     * 失敗
     */
    object IsFalse : Success() {
        /**
         * Shares IsTrue's key; only the value differs.
         */
        override val key: String = "Success"

        override val value: String = "false"
    }
}
