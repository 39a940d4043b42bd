/*
 * Declares a settings store keyed by String. Its suspend reads and writes each return a Result,
 * and it also exposes flows of individual setting values.
 */
package com.zentetec.smoney.core.data.repository

import com.zentetec.smoney.core.model.database.Setting
import kotlinx.coroutines.flow.Flow

interface SettingRepository {

    suspend fun getSetting(key: String): Result<Setting>

    suspend fun upsert(item: Setting): Result<Unit>

    suspend fun insert(items: List<Setting>): Result<Unit>

    /**
     * Unlike the other writes, update yields an Int inside its Result.
     */
    suspend fun update(item: Setting): Result<Int>

    suspend fun delete(key: String): Result<Unit>

    suspend fun getCount(): Result<Int>

    suspend fun getAll(): Result<List<Setting>>

    /**
     * Every value flow here has a nullable element type, so collectors must handle null.
     */
    val firstDayOfMonthFlow: Flow<String?>

    val invoiceIsAutoBookkeepEnabled : Flow<Boolean?>

    val invoiceAutoBookkeepTime: Flow<Long?>

    val bookkeepStreakEncourageTextFlow: Flow<String?>

    val bookkeepStreakDaysFlow: Flow<String?>

}
