/*
 * Enumerates four states with no data or behavior attached.
 */
package com.zentetec.invoice.model

enum class InvoiceDrawStatus {
    NotYet,
    GetNormal,
    GetBoth,
    GetCloud,
}
