/*
 * Maps each preferences emission to its invoice barcode, which is null unless the verify code is
 * also filled in.
 */
package com.zentetec.smoney_android.ui.main

import com.zentetec.smoney.core.model.PrefsData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<PrefsData>.mapValidInvoiceBarcode(): Flow<String?> =
	map { it.validInvoiceBarcode }
