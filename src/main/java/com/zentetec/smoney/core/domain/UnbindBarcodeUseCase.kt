/*
 * Unbinds the invoice barcode. It marks the barcode and its carriers as disabled, resets the
 * invoice values held in preferences, and can optionally clear the stored invoice settings.
 * Everything runs inside runCatching, so any failure comes back as a failed Result, and steps
 * already finished are not rolled back.
 */
package com.zentetec.smoney.core.domain

import com.zentetec.smoney.core.data.repository.SettingRepository
import com.zentetec.smoney.core.data.repository.barcode.BarcodeRepository
import com.zentetec.smoney.core.data.repository.carrier.CarrierRepository
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.model.database.Setting
import org.koin.core.annotation.Factory

@Factory
class UnbindBarcodeUseCase(
    private val prefsRepository: PrefsRepository,
    private val barcodeRepository: BarcodeRepository,
    private val carrierRepository: CarrierRepository,
    private val settingRepository: SettingRepository,
) {
    suspend fun execute(clearInvoiceSetting: Boolean): Result<Unit> = runCatching {
        // 將當前綁定條碼相關資料標記為停用
        val barcode = prefsRepository.prefsFlow.value.invoiceBarcode
        // The barcode must be read before preferences are cleared. A null or blank value skips the
        // disable calls, but the preferences reset still runs.
        if (!barcode.isNullOrBlank()) {
            barcodeRepository.updateIsDisable(barcode, true)
            carrierRepository.updateIsDisableByBarcode(barcode, true)
        }

        // 清除 Preferences 中的 barcode 與相關資料
        prefsRepository.updateInvoiceBarcode(null)
        prefsRepository.updateInvoiceCarrierAccessToken(null)
        prefsRepository.updateInvoiceUserEmail(null)
        // User id and last sync time reset to 0, not null.
        prefsRepository.updateInvoiceUserId(0)
        prefsRepository.updateInvoiceLastSyncTimeInMillis(0)

        if (clearInvoiceSetting) {
            // Two keys are blanked to empty strings while the auto-bookkeep key is deleted
            // outright.
            settingRepository.upsert(Setting("invoice_phone_number", ""))
            settingRepository.upsert(Setting("invoice_verify_code_encrypted", ""))
            settingRepository.delete("invoice_is_auto_bookkeep_enabled")
        }
    }
}
