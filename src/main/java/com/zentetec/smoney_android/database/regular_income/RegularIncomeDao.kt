/*
 * Room data-access interface for the regular_income_expense table, offering replace-on-conflict
 * insert, update, delete, lookup by secondary category, a full listing and a row count, all as
 * blocking calls.
 */
package com.zentetec.smoney_android.database.regular_income

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface RegularIncomeDao {

    /**
     * With REPLACE, a row whose primary key already exists is replaced, and the call returns the
     * new rowId.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(regularIncomeModel: RegularIncomeModel): Long

    @Update
    fun update(regularIncomeModel: RegularIncomeModel): Int

    @Delete
    fun delete(regularIncomeModel: RegularIncomeModel): Int

    @Query("SELECT * FROM regular_income_expense WHERE rie_secondary_category_id = :id")
    fun findAllBySecondaryCategory(id: Int): List<RegularIncomeModel>

    @Query("SELECT * FROM regular_income_expense")
    fun getAllRegularIncome(): List<RegularIncomeModel>

    @Query("SELECT COUNT (*) FROM regular_income_expense")
    fun getCount(): Int
}
