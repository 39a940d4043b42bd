/*
 * Passes each call straight to the bookkeeping DAO from the app database, so callers read and
 * insert BookkeepModel rows without touching Room. None of the methods is suspend, so each blocks
 * until the DAO returns.
 */
package com.zentetec.smoney_android.database.expense

import android.app.Application

import com.zentetec.smoney_android.database.AppDatabase

class BookkeepRepository(application: Application) {
    /**
     * Fetched once at construction and reused by every method.
     */
    private val bookkeepDao: BookkeepDao = AppDatabase.invoke(application).getBookkeepDao()

    //all
    fun getAll(): List<BookkeepModel> {
        return bookkeepDao.getAll()
    }

    fun getAllBySecCategory(secCateId: String): List<BookkeepModel> {
        return bookkeepDao.findAllBySecondaryCategory(secCateId)
    }

    //insert
    fun insert(item: BookkeepModel): Long {
        return bookkeepDao.insert(item)
    }
    /**
     * 取得所有資料筆數
     */
    fun getCount(): Int {
        return bookkeepDao.getCount()
    }
    /**
     * 取得本機資料最小時間
     */
    fun getFirstDate(): Long {
        return bookkeepDao.getFirstDate()
    }
    /**
     * 取得本機資料最大時間
     */
    fun getLastDate(): Long {
        return bookkeepDao.getLastDate()
    }
}
