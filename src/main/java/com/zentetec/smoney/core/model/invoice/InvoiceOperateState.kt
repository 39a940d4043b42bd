/*
 * Sealed set of invoice-operation states; every state except None carries the isManualSyncCloud
 * flag.
 */
package com.zentetec.smoney.core.model.invoice

sealed class InvoiceOperateState {
    data object None : InvoiceOperateState()
    data class OnStart(val isManualSyncCloud: Boolean) : InvoiceOperateState()
    /**
     * Percent is a plain Int with no range check here.
     */
    data class OnLoading(val isManualSyncCloud: Boolean, val percent: Int, val message: String) : InvoiceOperateState()
    data class OnFinish(val isManualSyncCloud: Boolean, val throwable: Throwable?, val isVerifyCodeExpired: Boolean) : InvoiceOperateState()
}
