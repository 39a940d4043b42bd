package com.zentetec.smoney_android.ui.main

import com.zentetec.smoney.core.model.PrefsData

/**
 * The invoice barcode, or null unless both the barcode and the verify code are filled in.
 */
internal val PrefsData.validInvoiceBarcode: String?
	get() = if (!invoiceBarcode.isNullOrBlank() && !invoiceVerifyCode.isNullOrBlank()) {
		// Returned as stored and not trimmed.
		invoiceBarcode
	} else {
		null
	}
