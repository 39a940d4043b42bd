/*
 * Room queries that load regular_income_expense rows together with their related secondary
 * categories, as a list, as observable LiveData, or by id.
 */
package com.zentetec.smoney_android.database.regular_income.regular_income_and_category

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface RegularIncomeAndCategoryDao {

    /**
     * Transaction makes Room read each row and its related categories together.
     */
    @Transaction
    @Query("SELECT * FROM regular_income_expense")
    fun getRegularIncomeAndCategory(): List<RegularIncomeAndCategoryModel>

    @Query("SELECT * FROM regular_income_expense")
    fun getAllRegularIncomeAndCategoryModel(): LiveData<List<RegularIncomeAndCategoryModel>>

    @Query("SELECT * FROM regular_income_expense WHERE regular_income_expense_id = :id")
    fun getRegularIncomeAndCategoryById(id: Long): RegularIncomeAndCategoryModel
}
