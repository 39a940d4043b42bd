/*
 * Persists budget rows through insert, update, delete and upsert. All budgets can be read once as
 * full entities, or observed as a four-column BudgetResource projection that re-emits on every
 * change to the table.
 */
package com.zentetec.smoney.core.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert

import com.zentetec.smoney.core.database.model.BudgetEntity
import com.zentetec.smoney.core.database.model.BudgetResource

import kotlinx.coroutines.flow.Flow

@Dao
interface BudgetDao {

    /**
     * REPLACE swaps out any row that has the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item : BudgetEntity) : Long

    /**
     * Returns the number of rows updated, which is 0 when no row has this key.
     */
    @Update
    suspend fun update(item : BudgetEntity) : Int

    @Delete
    suspend fun delete(item: BudgetEntity)

    @Query("SELECT * FROM budget")
    suspend fun getAll(): List<BudgetEntity>

    /**
     * Selects only the four columns that BudgetResource needs.
     */
    @Query("SELECT budget_id, budget_amount, budget_isInherit, budget_date FROM budget")
    fun getAllFlow() : Flow<List<BudgetResource>>

    @Upsert
    suspend fun upsert(item: BudgetEntity)

}
