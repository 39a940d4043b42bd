/*
 * Immutable holder of one Long time value, with equality and copy() generated by the data class.
 */
package com.privovio.member.application.view.anonymousconvert.cellphone.verify.data

data class VerifyCountDownState(
    val lastTime:Long
)
