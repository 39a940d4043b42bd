/*
 * Outcome of an SMS code request: the returned string or the failure cause.
 */
package com.privovio.member.application.view.bind.cellphone.input.data

sealed class InputResponse {
    data class Success(val cellphone: String) : InputResponse()
    data class Failed(val throwable: Throwable) : InputResponse()
}
