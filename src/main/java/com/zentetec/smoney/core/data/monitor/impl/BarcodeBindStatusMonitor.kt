/*
 * Treats a barcode as bound whenever the stored invoice barcode is neither null nor blank, and
 * re-checks this on every preferences emission.
 */
package com.zentetec.smoney.core.data.monitor.impl

import com.zentetec.smoney.core.data.monitor.BarcodeStatusMonitor
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import org.koin.core.annotation.Single

@Single
class BarcodeBindStatusMonitor(
    prefsRepository: PrefsRepository
) : BarcodeStatusMonitor {

    /**
     * Built once per Koin singleton, so null, empty or whitespace-only values all map to false.
     */
    private val bindFlow = prefsRepository.prefsFlow.map {
        !it.invoiceBarcode.isNullOrBlank()
    }

    override fun isBind(): Flow<Boolean> = bindFlow

}
