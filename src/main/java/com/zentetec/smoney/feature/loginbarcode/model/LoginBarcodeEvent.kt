/*
 * Closed set of login outcomes, so a `when` over them can be exhaustive without an else branch.
 */
package com.zentetec.smoney.feature.loginbarcode.model

sealed class LoginBarcodeEvent {
    object EmptyPhoneNumber : LoginBarcodeEvent()

    object IllegalPhoneNumberFormat : LoginBarcodeEvent()

    object EmptyPassword : LoginBarcodeEvent()

    object LoginSuccess: LoginBarcodeEvent()

    /**
     * Payload cases are data classes, so events with equal text compare equal.
     */
    data class LoginError(val message: String) : LoginBarcodeEvent()

    data class VerificationCodeError(val message: String) : LoginBarcodeEvent()

    object ConnectionError: LoginBarcodeEvent()

    object SocketTimeout: LoginBarcodeEvent()

    data class OtherError(val exception: Throwable): LoginBarcodeEvent()
}
