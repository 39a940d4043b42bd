/*
 * Room data-access interface for the primary_category table: it reads all rows or those filtered
 * by pc_type, counts them, looks one up by id, inserts, updates, deletes and renames. The
 * map-based rename calls the single-row rename once per entry inside one transaction.
 */
package com.zentetec.smoney.core.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.zentetec.smoney.core.database.model.CategoryPrimaryEntity

@Dao
interface CategoryPrimaryDao {

    @Query("SELECT * FROM primary_category")
    fun getAll(): List<CategoryPrimaryEntity>

    @Query("SELECT COUNT(*) FROM primary_category")
    suspend fun getCount(): Int

    @Query("SELECT * FROM primary_category WHERE pc_type = :type")
    suspend fun getAll(type: Int): List<CategoryPrimaryEntity>

    @Query("SELECT * FROM primary_category WHERE pc_type = 0")
    fun getAllExpense(): List<CategoryPrimaryEntity>

    @Query("SELECT * FROM primary_category WHERE pc_type = 1")
    fun getAllIncome(): List<CategoryPrimaryEntity>

    @Query("SELECT * FROM primary_category WHERE primary_category_id LIKE :id")
    suspend fun getById(id: Int): CategoryPrimaryEntity?

    @Insert
    suspend fun insert(items: List<CategoryPrimaryEntity>)

    /**
     * A row with a clashing primary key replaces the existing row instead of being rejected, and
     * the returned Long is the inserted row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: CategoryPrimaryEntity): Long

    @Query("UPDATE primary_category SET pc_name = :name WHERE primary_category_id = :id")
    suspend fun updateName(id: Int, name: String)

    /**
     * Either every rename in the map is committed or, if one throws, none is, and an empty map
     * changes nothing.
     */
    @Transaction
    suspend fun updateName(map: Map<Int, String>) {
        for ((id, name) in map) {
            updateName(id, name)
        }
    }

    @Delete
    fun delete(item: CategoryPrimaryEntity)

    @Update
    fun update(item: CategoryPrimaryEntity)
}
