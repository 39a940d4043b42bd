/*
 * Declares the Room queries for the primary_category table, and Room generates the implementation.
 * Reads filter on the id or on the pc_type flag, where 0 selects expense rows and 1 selects income
 * rows.
 */
package com.zentetec.smoney_android.database.primary_category

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface PrimaryCategoryDao {
    //insert
    @Insert
    fun insertAll(item: PrimaryCategoryModel)

    /**
     * REPLACE deletes and re-inserts a row whose primary key already exists, then returns the row
     * id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: PrimaryCategoryModel):Long
    //query
    @Query("SELECT * FROM ${PrimaryCategoryModel.TABLE_NAME}")
    fun getAll(): List<PrimaryCategoryModel>

    /**
     * With no wildcard in an integer id, LIKE acts as an equality test, so at most one row comes
     * back.
     */
    @Query("SELECT * FROM ${PrimaryCategoryModel.TABLE_NAME} WHERE primary_category_id LIKE :id")
    fun findById(id: Int): List<PrimaryCategoryModel>
    //type
    @Query("SELECT * FROM ${PrimaryCategoryModel.TABLE_NAME} WHERE pc_type = 0")
    fun getAllExpense(): List<PrimaryCategoryModel>

    @Query("SELECT * FROM ${PrimaryCategoryModel.TABLE_NAME} WHERE pc_type = 1")
    fun getAllIncome(): List<PrimaryCategoryModel>
    //delete
    @Delete
    fun delete(item: PrimaryCategoryModel)
    //update
    @Update
    fun update(item: PrimaryCategoryModel)
}
