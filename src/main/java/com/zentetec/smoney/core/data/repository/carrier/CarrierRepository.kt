/*
 * Contract for syncing carriers and for toggling their disabled flag, either for all of them or
 * per barcode, plus building carrier IDs.
 */
package com.zentetec.smoney.core.data.repository.carrier

interface CarrierRepository {
    suspend fun sync(isForceUpdate: Boolean): Result<Unit>
    suspend fun updateAll(isDisable: Boolean): Result<Unit>
    suspend fun updateIsDisableByBarcode(barcode: String, isDisable: Boolean): Result<Unit>
    fun produceIdBy(carrierId2: String, carrierType: String): String
}
