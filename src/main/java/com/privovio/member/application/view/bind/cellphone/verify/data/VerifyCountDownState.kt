/*
 * Holds one Long, lastTime, as an immutable value compared field by field.
 */
package com.privovio.member.application.view.bind.cellphone.verify.data

data class VerifyCountDownState(val lastTime : Long)
