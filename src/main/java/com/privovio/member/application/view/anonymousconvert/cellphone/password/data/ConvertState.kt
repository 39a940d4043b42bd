/*
 * Outcomes of a conversion attempt: a request result of success or the thrown error, plus two
 * password validation failures.
 */
package com.privovio.member.application.view.anonymousconvert.cellphone.password.data

sealed class ConvertState {
    sealed class Request : ConvertState() {
        data class Exception(val throwable: Throwable) : Request()
        object Success : Request()
    }

    object PasswordWrongFormat : ConvertState()
    object PasswordAgainNotTheSame : ConvertState()
}
