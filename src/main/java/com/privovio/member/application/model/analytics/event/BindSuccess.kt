/*
 * Analytics event named BindSuccess, built only through mobile(), which tags it with the
 * Type.Mobile parameter.
 */
package com.privovio.member.application.model.analytics.event

import com.privovio.analytics.user.model.event.UserEvent
import com.privovio.member.application.model.analytics.event.parameter.Type
import kotlin.jvm.JvmStatic

internal class BindSuccess private constructor(type: Type) : UserEvent() {

    companion object {
        /**
         * 手機/簡訊驗證
         */
        @JvmStatic
        fun mobile() = BindSuccess(
            type = Type.Mobile
        )
    }

    private val eventName = "BindSuccess"

    override val name: String
        get() = eventName

    /**
     * Runs after eventName is set, since Kotlin initializes properties and init blocks in
     * declaration order.
     */
    init {
        setParameters(type)
    }
}
