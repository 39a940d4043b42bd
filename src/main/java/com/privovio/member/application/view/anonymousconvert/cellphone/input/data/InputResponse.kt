/*
 * Two outcomes of requesting an SMS code: the cellphone string on success, or the failure's
 * throwable.
 */
package com.privovio.member.application.view.anonymousconvert.cellphone.input.data

sealed class InputResponse {
    data class Success(val cellphone: String) : InputResponse()
    data class Failed(val throwable: Throwable) : InputResponse()
}
