package com.zentetec.smoney.feature.invoice.bookkeepsetting

import com.zentetec.smoney.core.data.repository.SettingRepository
import com.zentetec.smoney.core.model.database.Setting
import com.zentetec.smoney.feature.invoice.bookkeepsetting.model.BookkeepOption
import java.time.ZonedDateTime

internal suspend fun SettingRepository.getInvoiceAutoBookkeepOption(): BookkeepOption? {
    // Yields null when the setting is absent or its value is not exactly "true" or "false";
    // toBooleanStrictOrNull rejects forms like "TRUE" or "1".
    return getSetting("invoice_is_auto_bookkeep_enabled").getOrNull()?.value?.toBooleanStrictOrNull()
        ?.let {
            if (it == true) {
                BookkeepOption.Auto
            } else {
                BookkeepOption.Manual
            }
        }
}

internal suspend fun SettingRepository.setInvoiceAutoBookkeepOption(option: BookkeepOption?) {
    upsert(
        Setting(
            key = "invoice_is_auto_bookkeep_enabled",
            value = option?.let { it == BookkeepOption.Auto }?.toString()
        )
    )
}

internal suspend fun SettingRepository.setInvoiceAutoBookkeepTime(zonedDateTime: ZonedDateTime) {
    // Saved as whole epoch seconds, so the zone and any sub-second part are dropped.
    upsert(
        Setting(
            key = "invoice_auto_bookkeep_time",
            value = zonedDateTime.toEpochSecond().toString()
        )
    )
}
