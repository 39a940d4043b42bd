/*
 * Outcomes of one authentication attempt: success, a failed attempt, or an error with its code and
 * message.
 */
package com.zentetec.usecase.model.biometric

sealed class AuthenticationState {
    class Success : AuthenticationState()
    class Failed : AuthenticationState()
    data class Error(val errorCode: Int, val errString: CharSequence) : AuthenticationState()
}
