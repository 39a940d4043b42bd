/*
 * Outcome of an invoices request: a parsed response, a wrapped failure, or a separate verify-code
 * error case that carries no data.
 */
package com.zentetec.backend.model

sealed class NetworkInvoicesResult {
    data class Success(val response: InvoicesResponse) : NetworkInvoicesResult()
    data class Error(val throwable: Throwable) : NetworkInvoicesResult()
    object VerifyCodeError : NetworkInvoicesResult()
}
