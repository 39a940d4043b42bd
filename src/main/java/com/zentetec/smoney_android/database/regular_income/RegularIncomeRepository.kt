/*
 * Wraps the regular-income DAOs for callers that hold an Application. It obtains an AppDatabase
 * for each repository and exposes the joined income-and-category list as LiveData. It forwards
 * every other call directly to a DAO and returns that DAO's result unchanged.
 */
package com.zentetec.smoney_android.database.regular_income

import android.app.Application
import androidx.lifecycle.LiveData
import com.zentetec.smoney_android.database.AppDatabase
import com.zentetec.smoney_android.database.regular_income.regular_income_and_category.RegularIncomeAndCategoryDao
import com.zentetec.smoney_android.database.regular_income.regular_income_and_category.RegularIncomeAndCategoryModel

class RegularIncomeRepository(application: Application) {

    private val regularIncomeDao: RegularIncomeDao
    private val regularIncomeAndCategoryDao: RegularIncomeAndCategoryDao
    val allRegularIncomeAndCategoryModel: LiveData<List<RegularIncomeAndCategoryModel>>

    init {
        // The LiveData is fetched once here, so its observers get Room's refreshed results as the
        // table changes; the other methods run their query synchronously on the calling thread.
        AppDatabase(application).also {
            this.regularIncomeDao = it.getRegularIncomeDao()
            this.regularIncomeAndCategoryDao = it.getRegularIncomeAndCategoryDao()
            this.allRegularIncomeAndCategoryModel = regularIncomeAndCategoryDao.getAllRegularIncomeAndCategoryModel()
        }

    }

    /**
     * Returns the rowId from the REPLACE insert, while delete and update return the number of rows
     * affected.
     */
    fun insert(item: RegularIncomeModel): Long {
        return regularIncomeDao.insert(item)
    }

    fun delete(item: RegularIncomeModel): Int {
        return regularIncomeDao.delete(item)
    }

    fun update(item: RegularIncomeModel): Int {
        return regularIncomeDao.update(item)
    }

    fun getAllRegularIncome(): List<RegularIncomeModel> {
        return regularIncomeDao.getAllRegularIncome()
    }

    fun getAllBySecondaryCategory(id: Int):List<RegularIncomeModel> {
        return regularIncomeDao.findAllBySecondaryCategory(id)
    }

    fun getRegularIncomeAndCategoryById(id: Long): RegularIncomeAndCategoryModel {
        return regularIncomeAndCategoryDao.getRegularIncomeAndCategoryById(id)
    }

    fun getAllRegularIncomeAndCategory(): List<RegularIncomeAndCategoryModel> {
        return regularIncomeAndCategoryDao.getRegularIncomeAndCategory()
    }

    fun getCount():Int{
        return regularIncomeDao.getCount()
    }
}
