/*
 * Results of checking whether biometrics can be used; each case is a singleton object.
 */
package com.zentetec.usecase.model.biometric

sealed class BiometricAuthState {
    object Success : BiometricAuthState()
    object NoHardware : BiometricAuthState()
    object Unavailable : BiometricAuthState()
    object NonEnrolled : BiometricAuthState()
    object OtherError : BiometricAuthState()
}
