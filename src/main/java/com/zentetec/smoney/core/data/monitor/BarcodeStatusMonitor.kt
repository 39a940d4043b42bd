/*
 * Contract for a Boolean flow that reports barcode binding status.
 */
package com.zentetec.smoney.core.data.monitor

import kotlinx.coroutines.flow.Flow

interface BarcodeStatusMonitor {
    fun isBind(): Flow<Boolean>
}
