/*
 * Maps the invoice module's draw status onto this package's own enum of the same four values.
 */
package com.zentetec.smoney.core.data.model

fun com.zentetec.invoice.model.InvoiceDrawStatus.asExternalModel(): InvoiceDrawStatus {
    // Each constant is matched by name, not by ordinal, so reordering either enum does not change
    // the result.
    return when (this) {
        com.zentetec.invoice.model.InvoiceDrawStatus.NotYet -> InvoiceDrawStatus.NotYet
        com.zentetec.invoice.model.InvoiceDrawStatus.GetNormal -> InvoiceDrawStatus.GetNormal
        com.zentetec.invoice.model.InvoiceDrawStatus.GetBoth -> InvoiceDrawStatus.GetBoth
        com.zentetec.invoice.model.InvoiceDrawStatus.GetCloud -> InvoiceDrawStatus.GetCloud
    }

}

/**
 * Which prizes of a period have been drawn.
 */
enum class InvoiceDrawStatus {
    NotYet,
    GetNormal,
    GetBoth,
    GetCloud,
}
