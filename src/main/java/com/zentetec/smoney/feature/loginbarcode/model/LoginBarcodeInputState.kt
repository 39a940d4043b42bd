/*
 * Holds per-field error flags and texts; the defaults show no errors.
 */
package com.zentetec.smoney.feature.loginbarcode.model

data class LoginBarcodeInputState(
    val isCellphoneInputError: Boolean = false,
    val isPasswordInputError: Boolean = false,
    val cellphoneInputErrorText: String? = null,
    val passwordInputErrorText: String? = null,
)
