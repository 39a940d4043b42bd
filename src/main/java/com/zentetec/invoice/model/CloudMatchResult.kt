/*
 * Cloud match outcome: winning invoices, unavailable cloud prize data, or an error with its
 * throwable.
 */
package com.zentetec.invoice.model

sealed class CloudMatchResult {
    data class Success(val list: List<WinningCloudInvoice>) : CloudMatchResult()
    object CloudPrizeUnavailable : CloudMatchResult()
    data class Error(val throwable: Throwable) : CloudMatchResult()
}
