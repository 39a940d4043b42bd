/*
 * Adapts a lower-level invoice prize repository to the app's own model types. Each of its two
 * flows maps the values of the upstream map into Sync models. Each is shared as a StateFlow that
 * starts eagerly in the given scope and holds an empty map until upstream emits. The suspend
 * methods forward directly to the upstream repository, and sync2 also converts the returned
 * result.
 */
package com.zentetec.smoney.core.data.repository.prize

import com.zentetec.invoice.model.CloudMatchResult
import com.zentetec.invoice.model.WinningCloudInvoice
import com.zentetec.smoney.core.data.model.prize.asExternalModel
import com.zentetec.smoney.core.model.prize.SyncCloudMatchResult
import com.zentetec.smoney.core.model.prize.SyncNormalPrizeResult
import com.zentetec.smoney.core.model.prize.SyncPrizeResult
import com.zentetec.smoney.core.model.prize.SyncWinningCloudInvoice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import org.koin.core.annotation.Single

@Single
class InvoicePrizeRepositoryImpl(
    private val invoicePrizeRepository: com.zentetec.invoice.InvoicePrizeRepository,
    scope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
) : InvoicePrizeRepository {

    /**
     * Only period, isNew and isModified are copied, and keys pass through unchanged, so each
     * upstream entry becomes a Success under the same key.
     */
    override val normalPrizeFlow = invoicePrizeRepository.normalPrizeFlow.map { map ->
        map.mapValues { (_, value) ->
            SyncNormalPrizeResult.Success(
                period = value.period,
                isNew = value.isNew,
                isModified = value.isModified
            )
        }
    }.stateIn(scope, SharingStarted.Eagerly, initialValue = emptyMap())

    /**
     * Eager sharing starts collecting at construction, by default on the Main dispatcher, so
     * reading value can return emptyMap before upstream's first emission.
     */
    override val cloudPrizeMatchResultFlow: StateFlow<Map<String, SyncCloudMatchResult>> =
        invoicePrizeRepository.cloudPrizeMatchResultFlow.map {
            it.mapValues { (_, value) -> value.asExternalModel() }
        }.stateIn(scope, SharingStarted.Eagerly, emptyMap())

    override suspend fun sync2(): SyncPrizeResult = invoicePrizeRepository.sync().asExternalModel()
    /**
     * This call returns Unit, so the caller gets no match result from it directly.
     */
    override suspend fun syncCloudPrizeMatchResult(period: String, invoiceNumbers: List<String>) {
        invoicePrizeRepository.syncCloudPrizeMatchResult(period, invoiceNumbers)
    }
}

/**
 * Converts each of the three handled upstream cases: Success has every winning invoice converted,
 * the unavailable object maps to its counterpart, and Error keeps its throwable.
 */
private fun CloudMatchResult.asExternalModel(): SyncCloudMatchResult = when (this) {
    is CloudMatchResult.Success -> SyncCloudMatchResult.Success(
        list = list.map { it.asExternalModel() }
    )

    CloudMatchResult.CloudPrizeUnavailable -> SyncCloudMatchResult.CloudPrizeUnavailable
    is CloudMatchResult.Error -> SyncCloudMatchResult.Error(throwable)
}

/**
 * Copies only prize and invoiceNumber into the app's model.
 */
private fun WinningCloudInvoice.asExternalModel(): SyncWinningCloudInvoice = SyncWinningCloudInvoice(
    prize = prize,
    invoiceNumber = invoiceNumber
)
