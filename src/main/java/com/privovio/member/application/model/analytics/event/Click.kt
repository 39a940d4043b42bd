/*
 * Click analytics events whose factories each fix one event name; the register factory also adds a
 * Success parameter, and the constructor stores the name and passes the parameters to
 * setParameters.
 */
package com.privovio.member.application.model.analytics.event

import androidx.annotation.Size
import com.privovio.analytics.user.model.event.UserEvent
import com.privovio.member.application.model.analytics.event.parameter.Success
import kotlin.jvm.JvmStatic

internal class Click private constructor(
    @Size(min = 1, max = 40)
    eventName: String,
    vararg parameter: UserEvent.Parameter
): UserEvent() {

    companion object {

        @JvmStatic
        fun anonymousConvertCellphoneSendSms(): Click {
            return Click(
                eventName = "REG_VisitorPhoneNext_click"
            )
        }

        @JvmStatic
        fun anonymousConvertCellphoneVerifySms(): Click {
            return Click(
                eventName = "REG_VisitorPhoneCertificate_click"
            )
        }

        @JvmStatic
        fun anonymousConvertCellphoneRegister(
            isSuccess: Boolean
        ): Click {
            // isSuccess true gives Success.IsTrue and false gives Success.IsFalse, as the event's
            // only parameter.
            return Click(
                eventName = "REG_VisitorRegister_click",
                if (isSuccess) Success.IsTrue else Success.IsFalse
            )
        }
    }

    private val eventName: String = eventName

    override val name: String
        get() = eventName

    init {
        setParameters(*parameter)
    }
}
