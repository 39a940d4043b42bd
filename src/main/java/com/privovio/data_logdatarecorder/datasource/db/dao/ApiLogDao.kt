package com.privovio.data_logdatarecorder.datasource.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.privovio.data_logdatarecorder.datasource.db.entity.ApiLogEntity

@Dao
interface ApiLogDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(apiLog: ApiLogEntity)

    /**
     * The size oldest logs.
     */
    @Query("SELECT * FROM api_log ORDER BY id LIMIT :size")
    suspend fun getApiLogs(size: Int): List<ApiLogEntity>

    @Query("DELETE FROM api_log WHERE id in (SELECT id FROM api_log ORDER BY id LIMIT :size)")
    suspend fun deleteApiLogs(size: Int)

    /**
     * Deletes the logs older than strftime(time...), read as epoch seconds (time is in millis).
     */
    @Query("DELETE FROM api_log WHERE time < strftime(:time) * 1000")
    suspend fun deleteExpiredApiLogs(time: List<String>)
}
