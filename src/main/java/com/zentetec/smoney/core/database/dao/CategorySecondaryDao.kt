/*
 * Room data-access interface for the secondary_category table. Besides plain reads, counts,
 * inserts, updates and deletes, it returns the categories of one sc_type in one of two orders
 * chosen by a flag. It also keeps sc_used_times equal to the number of book_keep rows that point
 * at each category. updateUsedTimes(id) runs getUsedTimes and then the two-argument
 * updateUsedTimes in one transaction, and the map-based updateName loops over the single-row
 * rename in the same way.
 */
package com.zentetec.smoney.core.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.zentetec.smoney.core.database.model.CategorySecondaryEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface CategorySecondaryDao {

    /**
     * Room binds the Boolean as 1 or 0, so each CASE yields NULL for every row when its condition
     * fails, and that sort key then has no effect. With true, rows sort by sc_used_times
     * descending and ties by id ascending: used counts 5, 5, 2 with ids 3, 1, 7 give the order 1,
     * 3, 7. With false, only sc_extra_int_2 ascending applies. The Flow emits again when the table
     * changes.
     */
    @Query("\n        SELECT * FROM secondary_category \n        WHERE sc_type = :type\n        ORDER BY \n        CASE WHEN :enabledAISort = 1 THEN sc_used_times END DESC, \n        CASE WHEN :enabledAISort = 1 THEN secondary_category_id END ASC,\n        CASE WHEN :enabledAISort = 0 THEN sc_extra_int_2 END ASC\n    ")
    fun getCategoriesFlow(type: Int, enabledAISort: Boolean): Flow<List<CategorySecondaryEntity>>

    /**
     * Uses the same ordering as getCategoriesFlow but keeps only the top row, and returns null
     * when no category has this type.
     */
    @Query("\n        SELECT * FROM secondary_category \n        WHERE sc_type = :type \n        ORDER BY \n        CASE WHEN :enabledAISort = 1 THEN sc_used_times END DESC, \n        CASE WHEN :enabledAISort = 1 THEN secondary_category_id END ASC,\n        CASE WHEN :enabledAISort = 0 THEN sc_extra_int_2 END ASC\n        LIMIT 1\n    ")
    suspend fun getFirstCategory(type:Int, enabledAISort: Boolean): CategorySecondaryEntity?

    @Query("SELECT * FROM secondary_category")
    suspend fun getAll(): List<CategorySecondaryEntity>

    @Query("SELECT COUNT(*) FROM secondary_category")
    suspend fun getCount(): Int

    @Query("SELECT COUNT(*) FROM secondary_category WHERE sc_name = :name")
    suspend fun getCount(name: String): Int

    @Query("SELECT * FROM secondary_category WHERE sc_icon_url = :iconUrl")
    suspend fun getCategoryByIconUrl(iconUrl: String): CategorySecondaryEntity?

    @Query("DELETE FROM secondary_category")
    suspend fun deleteAll()

    @Query("SELECT * FROM secondary_category WHERE sc_type = 0")
    suspend fun getAllExpense(): List<CategorySecondaryEntity>

    @Query("SELECT * FROM secondary_category WHERE sc_type = 1")
    suspend fun getAllIncome(): List<CategorySecondaryEntity>

    @Query("SELECT * FROM secondary_category WHERE sc_type = :type ORDER BY sc_used_times DESC, secondary_category_id")
    suspend fun getAllWithNormalOrder(type: Int): List<CategorySecondaryEntity>

    @Query("SELECT * FROM secondary_category WHERE sc_type = :type ORDER BY sc_extra_int_2")
    suspend fun getAllWithCustomOrder(type: Int): List<CategorySecondaryEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: CategorySecondaryEntity): Long

    @Insert
    suspend fun insert(items: List<CategorySecondaryEntity>)

    @Update
    suspend fun update(item: CategorySecondaryEntity): Int

    @Delete
    suspend fun delete(item: CategorySecondaryEntity)

    @Query("UPDATE secondary_category SET sc_used_times = :times WHERE secondary_category_id = :id")
    suspend fun updateUsedTimes(id: Int, times: Int)

    /**
     * COUNT over the joined book_keep_id counts only matched rows, so a category with no book_keep
     * rows, or an id that does not exist, yields 0.
     */
    @Query("""
        SELECT COUNT(book_keep_id)
        FROM secondary_category
        LEFT OUTER JOIN book_keep ON bk_secondary_category_id = secondary_category_id
        WHERE secondary_category_id = :id
    """)
    suspend fun getUsedTimes(id: Int): Int

    @Transaction
    suspend fun updateUsedTimes(id: Int): Int {
        val times = getUsedTimes(id)
        updateUsedTimes(id, times)
        return times
    }

    @Query("SELECT sc_extra_int_2 FROM secondary_category WHERE sc_type = :type ORDER BY sc_extra_int_2 DESC")
    suspend fun getCustomOrderDESC(type: Int): List<Int>

    @Query("UPDATE secondary_category SET sc_name = :name WHERE secondary_category_id = :id")
    suspend fun updateName(id: Int, name: String)

    @Transaction
    suspend fun updateName(map: Map<Int, String>) {
        for ((id, name) in map) {
            updateName(id, name)
        }
    }

    @Query("SELECT * FROM secondary_category WHERE secondary_category_id LIKE :id")
    suspend fun getCategory(id: Int): CategorySecondaryEntity?
}
