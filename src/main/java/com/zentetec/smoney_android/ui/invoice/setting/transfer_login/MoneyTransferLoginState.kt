/*
 * Defines the outcomes of a transfer-login verify-code check, published by
 * MoneyTransferLoginViewModel.responseState.
 */
package com.zentetec.smoney_android.ui.invoice.setting.transfer_login

sealed class MoneyTransferLoginState {
    data class OnFailed(
        val responseCode: Int,
        val msg: String
    ) : MoneyTransferLoginState()

    /**
     * The call threw, or its result failed.
     */
    data class OnError(
        val exception: Throwable
    ) : MoneyTransferLoginState()

    object OnSuccess : MoneyTransferLoginState()
}
