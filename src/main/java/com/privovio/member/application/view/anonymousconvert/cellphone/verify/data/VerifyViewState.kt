/*
 * Bundles the countdown state and the resend state into one immutable view state value.
 */
package com.privovio.member.application.view.anonymousconvert.cellphone.verify.data

data class VerifyViewState(
    val countDownState:VerifyCountDownState,
    val resendState: VerifyResendState
)
