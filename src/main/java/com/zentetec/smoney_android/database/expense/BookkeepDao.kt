/*
 * Declares Room queries over the book_keep table: whole-table reads, the earliest and latest
 * booking timestamps, a row count, and filters by type, category and booking-time range, plus
 * insert, update and delete. Type filters build the constants from BookkeepDaoKt into the SQL
 * text.
 */
package com.zentetec.smoney_android.database.expense

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/**
 * 记账内容数据访问对象(DAO)
 *
 */
@Dao
interface BookkeepDao {
    @Query("SELECT * FROM book_keep")
    fun getAll(): List<BookkeepModel>

    /**
     * Ascending order with LIMIT 1 yields the smallest bk_book_date; getLastDate uses DESC for the
     * largest.
     */
    @Query("SELECT bk_book_date FROM book_keep ORDER BY bk_book_date LIMIT 1")
    fun getFirstDate(): Long //返回原始Timestamp，返回后自行处理

    @Query("SELECT bk_book_date FROM book_keep ORDER BY bk_book_date DESC LIMIT 1")
    fun getLastDate(): Long //返回原始Timestamp，返回后自行处理

    @Query("SELECT COUNT (*) FROM book_keep")
    fun getCount(): Int

    /**
     * typeExpense is a const val, so its value is pasted into the query string at compile time;
     * changing the constant changes every such query.
     */
    @Query("SELECT * FROM book_keep WHERE bk_type LIKE $typeExpense")
    fun getAllExpense(): List<BookkeepModel>

    @Query("SELECT * FROM book_keep WHERE bk_type LIKE $typeIncome")
    fun getAllIncome(): List<BookkeepModel>

    /**
     * The range is half-open: with startDate 1000 and endDate 2000, a row at 1000 matches and one
     * at 2000 does not, so adjacent ranges never count a row twice.
     */
    @Query("SELECT * FROM book_keep WHERE bk_book_date >= :startDate AND bk_book_date < :endDate")
    fun findAllByBookTime(startDate: Long, endDate: Long): List<BookkeepModel>

    @Query("SELECT * FROM book_keep WHERE bk_primary_category_id LIKE :category AND bk_type LIKE $typeExpense")
    fun findExpenseByPrimaryCategory(category: String): List<BookkeepModel>

    @Query("SELECT * FROM book_keep WHERE bk_secondary_category_id = :category AND bk_type = $typeExpense")
    fun findExpenseBySecondaryCategory(category: String): List<BookkeepModel>

    @Query("SELECT * FROM book_keep WHERE bk_primary_category_id LIKE :category AND bk_type LIKE $typeIncome")
    fun findIncomeByPrimaryCategory(category: String): List<BookkeepModel>

    @Query("SELECT * FROM book_keep WHERE bk_secondary_category_id LIKE :category AND bk_type LIKE $typeIncome")
    fun findIncomeBySecondaryCategory(category: String): List<BookkeepModel>

    @Query("SELECT * FROM book_keep WHERE bk_book_date >= :startDate AND bk_book_date < :endDate AND bk_type = $typeExpense")
    fun findExpenseByBookTime(startDate: Long, endDate: Long): List<BookkeepModel>

    @Query("SELECT * FROM book_keep WHERE bk_book_date >=:startDate AND bk_book_date <:endDate AND bk_type LIKE $typeIncome")
    fun findIncomeByBookTime(startDate: Long, endDate: Long): List<BookkeepModel>

    @Query("SELECT * FROM book_keep WHERE bk_secondary_category_id = :category")
    fun findAllBySecondaryCategory(category: String): List<BookkeepModel>

    /**
     * Room's default ABORT strategy applies, so a duplicate primary key makes this insert fail
     * rather than replace.
     */
    @Insert
    fun insertAll(item: BookkeepModel)

    /**
     * REPLACE removes any conflicting row first; the returned Long is the inserted row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: BookkeepModel): Long

    @Update
    fun update(item: BookkeepModel)

    @Delete
    fun delete(item: BookkeepModel)
}
