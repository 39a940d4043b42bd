package com.privovio.data_user_behavior.datasource.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.privovio.data_user_behavior.datasource.db.entity.EventEntity

@Dao
interface EventDao {

    /**
     * A row with the same id is overwritten. A null id gets a new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(event: EventEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(events: Array<EventEntity>)

    /**
     * @param size The number you want event size from first record.
     */
    @Query("SELECT * FROM event ORDER BY id LIMIT :size")
    suspend fun getEvents(size: Int): List<EventEntity>

    /**
     * @param size The number you want to delete of event delete.
     */
    @Query("DELETE FROM event WHERE id in (SELECT id FROM event ORDER BY id LIMIT :size)")
    suspend fun deleteEvents(size: Int)
}
