package com.zentetec.smoney.core.domain

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.zentetec.smoney.core.common.variables.SettingValue
import com.zentetec.smoney.core.data.repository.SettingRepository
import com.zentetec.smoney.core.data.repository.barcode.BarcodeRepository
import com.zentetec.smoney.core.data.repository.carrier.CarrierRepository
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.database.SMoneyDatabase
import com.zentetec.smoney.core.database.SharedLedgerDatabase
import com.zentetec.smoney.core.model.PrefsData
import java.time.ZonedDateTime
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReplaceDBUseCase(
    private val context: Context,
    private val prefsRepository: PrefsRepository,
    private val barcodeRepository: BarcodeRepository,
    private val carrierRepository: CarrierRepository,
    private val settingRepository: SettingRepository,
    private val sharedLedgerDatabase: SharedLedgerDatabase,
    private val sMoneyDatabase: SMoneyDatabase,
    private val isOverrideLanguage: Boolean,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    private suspend fun syncPrefsDataFromSettingTable() {
        val defaultPrefsData = PrefsData()
        settingRepository.getAll().getOrThrow().forEach {
            when (it.key) {
                SettingValue.IsAISortActivated.key -> {
                    prefsRepository.update(
                        SettingValue.IsAISortActivated.prefKey,
                        it.value?.toBooleanStrictOrNull() ?: defaultPrefsData.isAiSortActivated
                    )
                }
                SettingValue.IsAutoShowCalculator.key -> {
                    prefsRepository.update(
                        SettingValue.IsAutoShowCalculator.prefKey,
                        it.value?.toBooleanStrictOrNull() ?: defaultPrefsData.isAutoShowCalculator
                    )
                }
                SettingValue.IsBudgetVisible.key -> {
                    prefsRepository.update(
                        SettingValue.IsBudgetVisible.prefKey,
                        it.value?.toBooleanStrictOrNull() ?: defaultPrefsData.isBudgetVisible
                    )
                }
                SettingValue.DarkMode.key -> {
                    prefsRepository.update(SettingValue.DarkMode.prefKey, it.value == "1")
                }
                SettingValue.IsDefaultHideAmount.key -> {
                    prefsRepository.update(
                        SettingValue.IsDefaultHideAmount.prefKey,
                        it.value?.toBooleanStrictOrNull() ?: defaultPrefsData.isDefaultHideAmount
                    )
                }
                SettingValue.IsReminderTurnOn.key -> {
                    prefsRepository.update(
                        SettingValue.IsReminderTurnOn.prefKey,
                        it.value?.toBooleanStrictOrNull() ?: defaultPrefsData.isReminderTurnOn
                    )
                }
                SettingValue.IsSmartMemoActivated.key -> {
                    prefsRepository.update(
                        SettingValue.IsSmartMemoActivated.prefKey,
                        it.value?.toBooleanStrictOrNull() ?: defaultPrefsData.isSmartMemoActivated
                    )
                }
                SettingValue.IsSmartMemoImported.key -> {
                    prefsRepository.update(
                        SettingValue.IsSmartMemoImported.prefKey,
                        it.value?.toBooleanStrictOrNull() ?: defaultPrefsData.isSmartMemoImported
                    )
                }
                SettingValue.LanguageId.key -> {
                    if (isOverrideLanguage) {
                        prefsRepository.update(
                            SettingValue.LanguageId.prefKey,
                            it.value?.toInt() ?: defaultPrefsData.language
                        )
                    }
                }
                SettingValue.MainStartViewMode.key -> {
                    prefsRepository.update(
                        SettingValue.MainStartViewMode.prefKey,
                        it.value?.toInt() ?: defaultPrefsData.mainStartViewMode
                    )
                }
                SettingValue.ReminderHour.key -> {
                    prefsRepository.update(
                        SettingValue.ReminderHour.prefKey,
                        it.value?.toInt() ?: defaultPrefsData.reminderHour
                    )
                }
                SettingValue.ReminderMinute.key -> {
                    prefsRepository.update(
                        SettingValue.ReminderMinute.prefKey,
                        it.value?.toInt() ?: defaultPrefsData.reminderMinute
                    )
                }
                SettingValue.StartDayOfMonth.key -> {
                    prefsRepository.update(
                        SettingValue.StartDayOfMonth.prefKey,
                        // to zero-based index
                        it.value?.let { mIt -> mIt.toInt() - 1 } ?: defaultPrefsData.startDayOfMonth
                    )
                }
                SettingValue.StartDayOfWeek.key -> {
                    prefsRepository.update(
                        SettingValue.StartDayOfWeek.prefKey,
                        // to zero-based index
                        it.value?.let { mIt -> mIt.toInt() - 1 } ?: defaultPrefsData.startDayOfWeek
                    )
                }
                SettingValue.Theme.key -> {
                    prefsRepository.update(
                        SettingValue.Theme.prefKey,
                        it.value?.toInt() ?: defaultPrefsData.theme
                    )
                }
            }
        }
    }

    suspend fun personalDB(file: File): Result<Unit> =
        withContext(dispatcher) {
            runCatching {
                val dbFile = context.getDatabasePath("item-list.db")
                BufferedInputStream(FileInputStream(file)).use { input ->
                    BufferedOutputStream(FileOutputStream(dbFile)).use { output ->
                        output.write(input.readBytes())
                        output.flush()
                    }
                }
                // the open connection reuses the pages it kept while the written file's header (change
                // counter, size) matches the old one, so they are dropped before the next query
                sMoneyDatabase.openHelper.writableDatabase.execSQL("PRAGMA shrink_memory")
                // delete the imported file
                SQLiteDatabase.deleteDatabase(file)
                syncPrefsDataFromSettingTable()
                barcodeRepository.updateAll(true).getOrThrow()
                carrierRepository.updateAll(true).getOrThrow()
                prefsRepository.updateLastSyncPersonalDBTimeInSec(ZonedDateTime.now().toEpochSecond())
                Unit
            }
        }

    suspend fun sharedLedgerDB(file: File): Result<Unit> =
        withContext(dispatcher) {
            runCatching {
                val dbFile = context.getDatabasePath("sharedLedger.db")
                // closed, so the next query reads the written file, not the pages an open connection kept
                sharedLedgerDatabase.close()
                BufferedInputStream(FileInputStream(file)).use { input ->
                    BufferedOutputStream(FileOutputStream(dbFile)).use { output ->
                        output.write(input.readBytes())
                        output.flush()
                    }
                }
                // delete the imported file
                SQLiteDatabase.deleteDatabase(file)
                val darkMode = settingRepository.getSetting(SettingValue.DarkMode.key).getOrNull()
                darkMode?.let { mDarkMode ->
                    settingRepository.update(mDarkMode)
                }
                Unit
            }
        }
}
