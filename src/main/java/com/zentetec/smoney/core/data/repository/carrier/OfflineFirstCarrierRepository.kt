/*
 * Keeps locally stored carriers in step with the network for the invoice barcode held in
 * preferences, and toggles their disabled flag. Every call switches to the injected dispatcher, IO
 * by default, and turns any thrown error into a failed Result. sync chains preferences, the
 * barcode repository, the network source and the DAO, keying entities with produceIdBy.
 */
package com.zentetec.smoney.core.data.repository.carrier

import com.zentetec.backend.MoneyNetworkDataSource
import com.zentetec.smoney.core.data.repository.barcode.BarcodeRepository
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.database.dao.CarrierDao
import com.zentetec.smoney.core.database.model.CarrierEntity
import com.zentetec.smoney.core.model.PrefsData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.annotation.Single

@Single
class OfflineFirstCarrierRepository(
    private val dao: CarrierDao,
    private val networkDataSource: MoneyNetworkDataSource,
    private val prefsRepository: PrefsRepository,
    private val barcodeRepository: BarcodeRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : CarrierRepository {

    /**
     * Read anew on each access, so each use inside sync sees the current preference value rather
     * than a snapshot.
     */
    private val prefsData: PrefsData
        get() = prefsRepository.prefsFlow.value

    override suspend fun sync(isForceUpdate: Boolean): Result<Unit> = withContext(dispatcher) {
        try {
            val invoiceBarcode = prefsData.invoiceBarcode
            val invoiceVerifyCode = prefsData.invoiceVerifyCode
            // A failed check throws, and the catch below returns it as a failed Result; afterwards
            // both values smart-cast to non-null.
            check(!invoiceBarcode.isNullOrBlank()) { "Barcode is null or blank." }
            check(!invoiceVerifyCode.isNullOrBlank()) { "VerifyCode is null or blank." }

            val barcodeEntity = barcodeRepository.getBarcodeById(barcodeId = invoiceBarcode).getOrNull()
            // A missing or disabled barcode ends sync successfully without a network call, so
            // callers see the same result as a completed sync.
            if (barcodeEntity == null || barcodeEntity.isDisable) {
                return@withContext Result.success(Unit)
            }
            // getOrThrow sends a network failure into the catch block; the serial is a fixed
            // literal, not a preference.
            val response = networkDataSource.getAggregateCarrier(
                isForceUpdate = isForceUpdate,
                serial = "0001111111",
                barcode = invoiceBarcode,
                verifyCode = invoiceVerifyCode,
                uuid = prefsData.uuid,
            ).getOrThrow()
            // A null carrier list becomes empty, so upsert still runs but writes nothing; each
            // built entity starts enabled.
            val entities = response.carriers?.map {
                CarrierEntity(
                    id = produceIdBy(carrierId2 = it.carrierId2, carrierType = it.carrierType),
                    barcode = invoiceBarcode,
                    name = it.carrierName,
                    isDisable = false,
                )
            } ?: emptyList()
            dao.upsert(entities = entities)
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(exception = e)
        }
    }

    override suspend fun updateAll(isDisable: Boolean): Result<Unit> = withContext(dispatcher) {
        try {
            dao.updateAll(isDisable = isDisable)
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(exception = e)
        }
    }

    override suspend fun updateIsDisableByBarcode(barcode: String, isDisable: Boolean): Result<Unit> =
        withContext(dispatcher) {
            try {
                dao.updateIsDisableByBarcode(barcode = barcode, isDisable = isDisable)
                Result.success(Unit)
            } catch (e: Throwable) {
                Result.failure(exception = e)
            }
        }

    /**
     * Type comes first, then ID, joined by a comma: type "T" with ID "X1" gives "T,X1".
     */
    override fun produceIdBy(carrierId2: String, carrierType: String): String =
        "$carrierType,$carrierId2"
}
