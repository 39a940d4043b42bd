/*
 * Analytics event for entering a phone number during general binding, named EnterPhoneNumber and
 * tagged with For.GeneralBind.
 */
package com.privovio.member.application.model.analytics.event

import com.privovio.analytics.user.model.event.UserEvent
import com.privovio.member.application.model.analytics.event.parameter.For
import kotlin.jvm.JvmStatic

internal class Write private constructor(target: String, forParam: For) : UserEvent() {

    companion object {
        /**
         * Shared name constant that other code in the module can also read.
         */
        const val phoneNumberEventName = "EnterPhoneNumber"

        /**
         * 進行綁定時，在輸入手機號碼
         */
        @JvmStatic
        fun phoneNumberForGeneralBind() = Write(
            target = phoneNumberEventName,
            forParam = For.GeneralBind
        )
    }

    private val eventName = target

    override val name: String
        get() = eventName

    /**
     * The For value is the event's only parameter.
     */
    init {
        setParameters(forParam)
    }
}
