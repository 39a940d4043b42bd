/*
 * Pairs a send flag with a waiting time, both fixed at construction and compared by value.
 */
package com.privovio.member.application.view.bind.cellphone.verify.data

data class VerifyResendState(
    val canSend : Boolean,
    val canSendWaitingTime : Long
)
