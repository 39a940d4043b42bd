/*
 * Turns scanned invoice barcode text into a stored invoice and a scan result for the screen.
 * Decoded text enters decodeValueFlow through analyzeResult or update, and produceInvoiceInfo
 * chains its steps on it: parse, fetch line items from the remote service, upload the raw text,
 * check validity, then save or update locally. When fetching items fails because the invoice is
 * invalid or has no detail, the pipeline keeps going and also signals emptyInvoiceDetailFlow,
 * which the screen observes through getEmptyInvoiceDetail.
 */
package com.zentetec.smoney_android.ui.invoice.scan

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.google.mlkit.vision.barcode.common.Barcode
import com.zentetec.smoney.core.common.exception.EmptyInvoiceDetailException
import com.zentetec.smoney.core.common.exception.InvalidInvoiceException
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import com.zentetec.smoney.core.domain.GetInvoiceItemsFromRemoteUseCase
import com.zentetec.smoney.core.domain.SaveOrUpdateInvoiceInfoUseCase
import com.zentetec.smoney.core.model.InvoiceDatabaseState
import com.zentetec.smoney.core.model.PrefsData
import com.zentetec.smoney.core.model.database.InvoiceWithInvoiceItems
import com.zentetec.smoney_android.domain.money.UploadEInvoiceUseCase
import com.zentetec.smoney_android.ext.isValid
import com.zentetec.smoney_android.ui.invoice.InvoiceParser
import java.nio.charset.Charset
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import org.koin.android.annotation.KoinViewModel

@KoinViewModel
class InvoiceScanViewModel(
    prefsRepository: PrefsRepository,
    private val userDataRepository: UserDataRepository,
    private val getInvoiceItemsFromRemoteUseCase: GetInvoiceItemsFromRemoteUseCase,
    private val uploadEInvoiceUseCase: UploadEInvoiceUseCase,
    private val saveOrUpdateInvoiceInfoUseCase: SaveOrUpdateInvoiceInfoUseCase,
) : ViewModel() {

    val prefsFlow: StateFlow<PrefsData> = prefsRepository.prefsFlow

    /**
     * Being a StateFlow, setting the same text again does not re-emit, so rescanning an identical
     * code does not rerun the pipeline. Each new collector does get the current value at once and
     * reprocesses it.
     */
    private val decodeValueFlow = MutableStateFlow<String?>(null)

    /**
     * Gets a fresh random UUID on each signal, because a StateFlow drops equal values and repeated
     * failures would otherwise reach observers only once.
     */
    private val emptyInvoiceDetailFlow = MutableStateFlow<UUID?>(null)

    /**
     * filterNotNull keeps the initial null from reaching observers, so nothing is posted before
     * the first failure.
     */
    private val emptyInvoiceDetail: LiveData<UUID> =
        emptyInvoiceDetailFlow.filterNotNull().asLiveData()

    fun analyzeResult(barcodeList: List<Barcode>?) {
        // A null list is ignored. Only a decoded value that is not null replaces the current text.
        if (barcodeList == null) return
        BarcodeDecoder.firstDecodedInvoiceOrNull(barcodeList)?.let { decodeValueFlow.value = it }
    }

    fun update(decodeValue: String) {
        decodeValueFlow.value = decodeValue
    }

    fun produceInvoiceInfo(
        appVersion: String,
        adId: String,
        onStart: () -> Unit,
    ): Flow<InvoiceScanResult> {
        // transformLatest cancels the run for the previous text when new text arrives, so only the
        // latest scan produces results. onStart fires once per non-null text, before that run
        // starts.
        return decodeValueFlow
            .filterNotNull()
            .onEach { onStart() }
            .transformLatest { decodeValue ->
                val parseInvoice = flow {
                    val invoice = InvoiceParser.parse(decodeValue)
                    var invoiceAndInvoiceItems = InvoiceWithInvoiceItems(invoice, emptyList())
                    val moneyToken = userDataRepository.currentUserData.moneyToken
                    val uuid = prefsFlow.value.uuid
                    // On any other failure the invoice keeps its empty item list and is still
                    // uploaded and saved.
                    getInvoiceItemsFromRemoteUseCase.execute(moneyToken, uuid, invoiceAndInvoiceItems.invoice)
                        .onSuccess { invoiceAndInvoiceItems = it }
                        .onFailure { exception ->
                            when (exception) {
                                is InvalidInvoiceException,
                                is EmptyInvoiceDetailException,
                                    -> emptyInvoiceDetailFlow.value = UUID.randomUUID()

                                else -> {
                                }
                            }
                        }
                    emit(invoiceAndInvoiceItems)
                }
                val uploadEInvoice = parseInvoice.map {
                    val moneyToken = userDataRepository.currentUserData.moneyToken
                    val uuid = prefsFlow.value.uuid
                    // A failed upload yields null and only leaves the upload flag unset. It does
                    // not stop the save.
                    val json = uploadEInvoiceUseCase(moneyToken, appVersion, adId, uuid, decodeValue).getOrNull()
                    json?.entrySet()?.run {
                        for (item in this) {
                            // Only the presence of the "rev1" key is checked, and its value is not
                            // read.
                            if (item.key == "rev1") {
                                it.invoice.uploadToMoney = 1
                            }
                        }
                    }
                    it
                }
                val saveInvoice = uploadEInvoice.map {
                    // 額外檢驗是否為應該儲存的無效發票
                    if (it.invoice.isValid().not()) {
                        // An invalid invoice is reported as a parse error and is never saved.
                        return@map InvoiceScanResult.ParseError
                    }

                    saveOrUpdateInvoiceInfoUseCase(it).let { invoiceState ->
                        when (invoiceState) {
                            InvoiceDatabaseState.SaveSuccess -> InvoiceScanResult.Success
                            is InvoiceDatabaseState.UpdateSuccess ->
                                InvoiceScanResult.UpdateSuccess(invoiceState.invoiceWithInvoiceItems)

                            is InvoiceDatabaseState.Error -> InvoiceScanResult.SaveError(
                                invoiceState.exception,
                            )
                        }
                    }
                }
                // catch covers every step above, so an exception from parsing, fetching, uploading
                // or saving ends this scan's run with a single ParseError.
                emitAll(saveInvoice.catch { emit(InvoiceScanResult.ParseError) })
            }
    }

    fun getEmptyInvoiceDetail(): LiveData<UUID> = emptyInvoiceDetail

    private fun getDecodeValueByRawBytes(barcodeList: List<Barcode>): String? {
        // Returns null if the Big5 charset is unavailable on the device.
        val defaultCharset = runCatching { Charset.forName("Big5") }.getOrNull() ?: return null
        // Needs at least two barcodes in the list. Indexing a shorter list throws.
        val firstCode = barcodeList[0].rawBytes?.toString(defaultCharset) ?: ""
        val secondCode = barcodeList[1].rawBytes?.toString(defaultCharset) ?: ""

        // The first half that is not blank and does not start with "*" goes first, and the other
        // half follows with spaces and asterisks removed. For example, "**xy" and "AB 12" become
        // "AB12xy". It returns null if neither half qualifies.
        return when {
            firstCode.isNotBlank() && !firstCode.startsWith("*") ->
                firstCode.replace(" ", "") +
                    secondCode.replace(" ", "").replace("*", "")

            secondCode.isNotBlank() && !secondCode.startsWith("*") ->
                secondCode.replace(" ", "") +
                    firstCode.replace(" ", "").replace("*", "")

            else -> null
        }
    }

    private fun getDecodeValueByRawValue(barcodeList: List<Barcode>): String? {
        // Uses the same pairing rule as the raw-byte version, but reads the library's decoded
        // string instead of decoding the bytes as Big5.
        val firstCode = barcodeList[0].rawValue ?: ""
        val secondCode = barcodeList[1].rawValue ?: ""

        return when {
            firstCode.isNotBlank() && !firstCode.startsWith("*") ->
                firstCode.replace(" ", "") +
                    secondCode.replace(" ", "").replace("*", "")

            secondCode.isNotBlank() && !secondCode.startsWith("*") ->
                secondCode.replace(" ", "") +
                    firstCode.replace(" ", "").replace("*", "")

            else -> null
        }
    }
}
