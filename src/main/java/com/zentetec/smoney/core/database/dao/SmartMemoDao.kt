/*
 * Room access to the smart_memo table, which keeps named amount suggestions tied to a primary and
 * a secondary category, with a use count in sm_count. The reads list memos by use count, by
 * secondary category, or as a live Flow of suggestions for an entry. upsert either bumps an
 * existing memo or creates a new one. The deletes clear memos by entity, id or secondary category,
 * or remove everything outside a set of kept categories.
 */
package com.zentetec.smoney.core.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.zentetec.smoney.core.database.model.SmartMemoEntity
import com.zentetec.smoney.core.database.model.smartmemo.LocalSmartMemoForBookkeepResource

import kotlinx.coroutines.flow.Flow

@Dao
interface SmartMemoDao {

    @Query("SELECT * FROM smart_memo")
    suspend fun getAll(): List<SmartMemoEntity>

    @Query("SELECT * FROM smart_memo ORDER BY sm_count DESC LIMIT :limitCount")
    suspend fun getAllByLimitOrderByCountDESC(limitCount: Int): List<SmartMemoEntity>

    @Query("SELECT * FROM smart_memo WHERE sm_secondary_category_id = :secondaryCategoryId ORDER BY sm_count DESC")
    suspend fun getAllBySecondaryCategoryIdOrderByCountDESC(secondaryCategoryId: Int): List<SmartMemoEntity>

    @Query("SELECT * FROM smart_memo WHERE smart_memo_id LIKE :id")
    suspend fun getSmartMemo(id: Int): SmartMemoEntity?

    @Query("""
        SELECT smart_memo_id, sm_name, sm_amount
        FROM smart_memo
        WHERE sm_secondary_category_id = :secondaryCategoryId 
        ORDER BY CASE WHEN sm_amount = :amount THEN 1 ELSE 0 END DESC, sm_count DESC
    """)
    /**
     * Room re-emits whenever smart_memo changes. A memo whose amount equals the given amount
     * exactly ranks first, then the rest follow by count. For example, with amount 50, a memo at
     * 50 with count 1 comes before one at 30 with count 9.
     */
    fun getSmartMemoAsBookkeepResourceFlow(amount: Double, secondaryCategoryId: Int): Flow<List<LocalSmartMemoForBookkeepResource>>

    @Query("SELECT COUNT(*) FROM smart_memo")
    suspend fun getCount(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: SmartMemoEntity): Long

    @Update
    suspend fun update(item: SmartMemoEntity): Int

    @Query("""
        UPDATE smart_memo SET sm_count = sm_count + 1, sm_amount = :amount 
        WHERE sm_name=:name AND sm_primary_category_id = :primaryId AND sm_secondary_category_id = :secondaryId
    """)
    /**
     * A match needs the same name and both category ids. The method returns the number of rows
     * changed, so 0 means no match, and it replaces the stored amount with the latest one.
     */
    suspend fun update(name: String, primaryId: Int, secondaryId: Int, amount: Double): Int

    // Bumps the count of a matching memo; inserts a new one when none was updated.
    @Transaction
    suspend fun upsert(name: String, primaryId: Int, secondaryId: Int, amount: Double, count: Int) {
        // The update and the possible insert run in one transaction, so no other write lands
        // between the check and the insert. The count argument is used only for a new memo; an
        // existing memo just gets +1.
        if (update(name, primaryId, secondaryId, amount) == 0) {
            insert(SmartMemoEntity(smName = name, smPrimaryCategoryId = primaryId, smSecondaryCategoryId = secondaryId, smAmount = amount, smCount = count))
        }
    }

    @Delete
    suspend fun delete(item: SmartMemoEntity)

    @Query("DELETE FROM smart_memo WHERE sm_secondary_category_id = :secondaryCategoryId")
    suspend fun delete(secondaryCategoryId: Int)

    /**
     * Keeps only memos whose secondary category is listed. With an empty list, SQLite treats NOT
     * IN () as true, so every memo is deleted.
     */
    @Query("DELETE FROM smart_memo WHERE sm_secondary_category_id NOT IN (:ignoreSecondaryCategoryIds)")
    suspend fun delete(ignoreSecondaryCategoryIds: List<Int>)

    @Query("DELETE FROM smart_memo")
    suspend fun deleteAll()

    @Query("DELETE FROM smart_memo WHERE smart_memo_id = :id")
    suspend fun deleteById(id: Int)

}
