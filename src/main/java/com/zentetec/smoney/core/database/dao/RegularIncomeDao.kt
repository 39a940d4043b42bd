/*
 * Room data-access interface for regular_income_expense rows, read either bare or as
 * RegularIncomeWithCategoryResource with its category. The Flow variant orders rows by most recent
 * update time and re-emits whenever the table changes. updateDisabled toggles rie_is_disable, and
 * restart zeroes the real-times counter, re-enables the row and stores a new check date in one
 * statement.
 */
package com.zentetec.smoney.core.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.zentetec.smoney.core.database.model.RegularIncomeEntity
import com.zentetec.smoney.core.database.model.RegularIncomeWithCategoryResource

import kotlinx.coroutines.flow.Flow

@Dao
interface RegularIncomeDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: RegularIncomeEntity): Long

    /**
     * Returns the number of rows changed, which is 0 when no row has the entity's primary key.
     */
    @Update
    suspend fun update(item: RegularIncomeEntity): Int

    /**
     * Returns 0 when the entity's primary key matches no row.
     */
    @Delete
    suspend fun delete(item: RegularIncomeEntity): Int

    /**
     * Removes every row filed under this secondary category, not just one.
     */
    @Query("DELETE FROM regular_income_expense WHERE rie_secondary_category_id = :secondaryCategoryId")
    suspend fun delete(secondaryCategoryId: Int)

    @Query("DELETE FROM regular_income_expense")
    suspend fun deleteAll()

    @Query("SELECT * FROM regular_income_expense")
    suspend fun getRegularIncomeWithCategory(): List<RegularIncomeWithCategoryResource>

    @Query("SELECT * FROM regular_income_expense ORDER BY rie_update_time DESC")
    fun getRegularIncomeWithCategoryFlow(): Flow<List<RegularIncomeWithCategoryResource>>


    /**
     * Returns null when no row has this id, just like the entity-only lookup below.
     */
    @Query("SELECT * FROM regular_income_expense WHERE regular_income_expense_id = :id")
    suspend fun getRegularIncomeWithCategoryById(id: Long): RegularIncomeWithCategoryResource?

    @Query("SELECT * FROM regular_income_expense WHERE regular_income_expense_id = :id")
    suspend fun getRegularIncomeById(id: Int): RegularIncomeEntity?

    @Query("SELECT rie_extra_int_1 FROM regular_income_expense WHERE regular_income_expense_id = :id")
    suspend fun getStartTimeById(id: Int): Int?

    @Query("SELECT COUNT (*) FROM regular_income_expense")
    suspend fun getCount(): Int

    /**
     * Room binds the Boolean as 1 or 0.
     */
    @Query("UPDATE regular_income_expense SET rie_is_disable = :isDisabled WHERE regular_income_expense_id = :id")
    suspend fun updateDisabled(id: Int, isDisabled: Boolean)

    /**
     * All three columns change in one UPDATE, so a reader never sees a reset counter on a row that
     * is still disabled.
     */
    @Query("""
        UPDATE regular_income_expense 
        SET 
            rie_last_check_date = :lastCheckDate, 
            rie_real_times = 0, 
            rie_is_disable = 0
        WHERE regular_income_expense_id = :id
    """)
    suspend fun restart(id: Int, lastCheckDate: Long)
}
