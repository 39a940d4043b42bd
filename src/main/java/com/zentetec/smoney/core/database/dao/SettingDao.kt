/*
 * Room data-access interface for the setting table, a key-value store with keys in st_key and text
 * values in st_value. Values are read once through getSetting or getAll, or observed as Flows that
 * emit null while a key is absent and emit again on any change to the table. Three Flows hard-code
 * specific keys, and the rest take the key as an argument.
 */
package com.zentetec.smoney.core.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert

import com.zentetec.smoney.core.database.model.SettingEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface SettingDao {
    /**
     * REPLACE overwrites rows that conflict on a key, so inserting a full list acts as a bulk
     * overwrite.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(items: List<SettingEntity>)

    @Update
    suspend fun update(item: SettingEntity): Int

    @Delete
    suspend fun delete(item: SettingEntity)

    /**
     * Inserts the row or updates the existing row with the same primary key.
     */
    @Upsert
    suspend fun upsert(item: SettingEntity)

    @Query("DELETE FROM setting WHERE st_key = :key")
    suspend fun delete(key: String)

    /**
     * Returns null when the key is not stored.
     */
    @Query("SELECT * FROM setting WHERE st_key = :key")
    suspend fun getSetting(key: String): SettingEntity?

    @Query("SELECT * FROM setting")
    suspend fun getAll(): List<SettingEntity>

    @Query("SELECT COUNT(*) FROM setting")
    suspend fun getCount(): Int


    /**
     * Emits null while no row has this key, and emits again after a write to the key, as well as
     * after any other write to the setting table.
     */
    @Query("SELECT st_value FROM setting WHERE st_key = :key")
    fun getValueFlow(key: String): Flow<String?>

    @Query("SELECT st_value FROM setting WHERE st_key = 'app_start_day_of_month'")
    fun getFirstDayOfMonthFlow(): Flow<String?>

    @Query("SELECT st_value FROM setting WHERE st_key = 'bookkeep_streak_days'")
    fun getBookkeepStreakDaysFlow(): Flow<String?>

    @Query("SELECT st_value FROM setting WHERE st_key = 'bookkeep_streak_encourage_text'")
    fun getBookkeepStreakEncourageTextFlow(): Flow<String?>

}
