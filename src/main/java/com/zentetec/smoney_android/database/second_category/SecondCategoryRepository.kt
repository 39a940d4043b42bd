package com.zentetec.smoney_android.database.second_category

import android.app.Application

import com.zentetec.smoney_android.database.AppDatabase

/**
 * 二级分类数据仓库
 */
class SecondCategoryRepository (application: Application){

    /**
     * Dao 对应数据表相关的操作
     */
    private val secondaryCategoryDao =
        AppDatabase(application)
            .secondaryCategoryDao

    /**
     * 更新
     */
    fun update(item: SecondaryCategoryModel) =
        secondaryCategoryDao.update(item);

    /**
     * 获取所有种类
     *
     * @return List<SecondaryCategoryModel>
     */
    fun getAll(): List<SecondaryCategoryModel> =
        secondaryCategoryDao.getAll()

    /**
     * 获取二级支出分类
     */
    fun getAllExpenseCategories(): List<SecondaryCategoryModel> =
        secondaryCategoryDao.getAllExpense()

    /**
     * 获取二级收入分类
     */
    fun getAllIncomeCategories(): List<SecondaryCategoryModel> =
        secondaryCategoryDao.getAllIncome()

    /**
     * 根据 id 获取二级分类详细内容
     *
     * @return SecondaryCategoryModel
     */
    fun getCategoryById(id: Int): SecondaryCategoryModel =
        secondaryCategoryDao.getCategoryById(id);

    /**
     * 获取记录的数量
     *
     * @return int
     */
    fun getCount() =
        secondaryCategoryDao.getCount();
}
