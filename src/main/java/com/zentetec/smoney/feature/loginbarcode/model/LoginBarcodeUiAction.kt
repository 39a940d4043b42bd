/*
 * User actions; a login click carries the entered credentials.
 */
package com.zentetec.smoney.feature.loginbarcode.model

sealed class LoginBarcodeUiAction {
    data class ClickToLogin(val phoneNumber: String, val password: String) : LoginBarcodeUiAction()
}
