/*
 * For each emitted carrier string, starts a carrier sync with argument false. Null, empty or
 * whitespace-only values skip the sync.
 */
package com.zentetec.smoney_android.ui.main

import kotlinx.coroutines.flow.FlowCollector

class CarrierSyncCollector(
    private val model: MainViewModel,
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        syncCarrier(value)
    } // emit

    suspend fun syncCarrier(carrier: String?) {
        // 如果字串為空就不執行同步
        if (carrier.isNullOrBlank()) {
            return
        } // if

        // 執行同步
        model.carrierRepository.sync(false)
    } // syncCarrier
}
