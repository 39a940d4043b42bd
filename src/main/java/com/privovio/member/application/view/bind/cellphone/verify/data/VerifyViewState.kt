/*
 * Combines the count-down and resend states into one immutable value, where copy() replaces either
 * part.
 */
package com.privovio.member.application.view.bind.cellphone.verify.data

data class VerifyViewState(
    val countDownState : VerifyCountDownState,
    val resendState  : VerifyResendState
)
