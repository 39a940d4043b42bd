/*
 * Room DAO that returns book_keep rows of one type whose book date falls in the inclusive range,
 * each joined with its categories.
 */
package com.zentetec.smoney_android.database

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface DbCombineDAO {
    /** 取得指定類型在時間區間內的記帳資料及其分類 */
    @Transaction
    @Query("SELECT * FROM book_keep WHERE bk_type = :type AND bk_book_date BETWEEN :startDate AND :endDate")
    fun getCombineDataByTime(startDate: Long, endDate: Long, type: Int): List<DbCombineModelOri>

}
