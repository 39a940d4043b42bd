/*
 * Fetches a carrier's invoice headers for a date range through the invoice service and maps either
 * the success body or the error body onto GovCInvHeaderResponseBody, returning a Result. Work runs
 * on the default dispatcher and switches to IO only to read the error body.
 */
package com.zentetec.smoney_android.api.domain.government

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.zentetec.smoney_android.api.GOVTInvoiceService
import com.zentetec.smoney_android.model.GovCInvHeaderResponseBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetCInvHeaderUseCase(
    private val invoiceService: GOVTInvoiceService,
) {
    suspend operator fun invoke(
        uuid: String,
        barcode: String,
        verifyCode: String,
        startDate: String,
        endDate: String,
    ): Result<GovCInvHeaderResponseBody> = withContext(Dispatchers.Default) {
        // Network errors, missing bodies and JSON parse errors all become Result.failure instead
        // of being thrown.
        runCatching {
            // Epoch seconds, 90 seconds ahead of now
            val time = System.currentTimeMillis() / 1000L + 90L
            val response = invoiceService.fetchCarrierInvoiceHeader(
                uuid = uuid,
                onlyWinningInv = "N",
                timeStamp = time.toString(),
                startDate = startDate,
                endDate = endDate,
                cardNo = barcode,
                cardEncrypt = verifyCode,
            )
            val gson = Gson()
            val invoiceHeaderData = if (response.isSuccessful) {
                // A successful response without a body fails with NullPointerException.
                response.body() ?: throw NullPointerException("response.body() return null.")
            } else {
                // An unsuccessful response still carries the JSON payload in its error body
                withContext(Dispatchers.IO) {
                    response.errorBody()?.string()
                        ?: throw NullPointerException("response.errorBody() return null")
                }.let {
                    // Parsing the error text into a JsonObject gives both branches the same type,
                    // and malformed JSON fails the Result.
                    gson.fromJson<JsonObject>(it, object : TypeToken<JsonObject>() {}.type)
                }
            }
            // One mapping step handles both payloads.
            gson.fromJson(invoiceHeaderData, GovCInvHeaderResponseBody::class.java)
        }
    }
}
