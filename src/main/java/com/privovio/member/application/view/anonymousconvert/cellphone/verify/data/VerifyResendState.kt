package com.privovio.member.application.view.anonymousconvert.cellphone.verify.data

/**
 * 重新發送相關的狀態
 */
data class VerifyResendState(
    val canSend:Boolean,
    val canSendWaitingTime:Long
)
