/*
 * Runs the combined time-range query and folds its flat rows into per-category groups, keyed
 * either by secondary or by primary category. Both public methods share the same query and differ
 * only in which converter, and so which grouping key, they use.
 */
package com.zentetec.smoney_android.database

import android.content.Context

/*
*  Groups the joined query rows into one DBCombineModel per category.
 */

object DBHelper {


    /**
     * Groups by secondary category; startDate, endDate and type are passed unchanged to the DAO
     * query.
     */
    fun getComineBKListByTime(
        context: Context,
        startDate: Long,
        endDate: Long,
        type: Int
    ): List<DBCombineModel> {
        return convertToAppliModel(AppDatabase(context).combineDao.getCombineDataByTime(startDate, endDate, type))
    }

    fun getPrimaryComineBKListByTime(
        context: Context,
        startDate: Long,
        endDate: Long,
        type: Int
    ): List<DBCombineModel> {
        return convertToAppliModel2(AppDatabase(context).combineDao.getCombineDataByTime(startDate, endDate, type))
    }


    private fun convertToAppliModel(originDataList : List<DbCombineModelOri>): List<DBCombineModel> {
        val newAppliModelList = mutableListOf<DBCombineModel>()
        // Rows A, B and C with secondary categories 1, 2 and 1 give groups [1: A, C] and [2: B],
        // in order of first appearance; each row is checked against every group built so far.
        originDataList.forEach{ origin->

            var isAddIntoList = false
            newAppliModelList.forEach {
                // Only the first element of each row's category list is compared. A null list
                // yields null, so all such rows share a null-keyed group, while an empty list
                // makes get(0) throw.
                if (it.secondaryCategoryModel == origin.secondaryCategoryModelList?.get(0)){
                    isAddIntoList = true
                    it.bookkeepModelList.add(origin.bookkeepModel!!)
                }
            }
            if (!isAddIntoList){
                val newDBCombineModel = DBCombineModel()
                newDBCombineModel.apply {
                    // A null bookkeepModel throws here or at the add above.
                    bookkeepModelList.add(origin.bookkeepModel!!)
                    secondaryCategoryModel = origin.secondaryCategoryModelList?.get(0)
                    primaryCategoryModel = origin.primaryCategoryModelList?.get(0)
                }
                newAppliModelList.add(newDBCombineModel)
            }

        }

        return newAppliModelList

    }

    private fun convertToAppliModel2(originDataList : List<DbCombineModelOri>): List<DBCombineModel> {
        val newAppliModelList = mutableListOf<DBCombineModel>()
        originDataList.forEach{ origin->

            var isAddIntoList = false
            newAppliModelList.forEach {
                // Same fold as above but keyed on the primary category, so a group's
                // secondaryCategoryModel is that of its first row only.
                if (it.primaryCategoryModel == origin.primaryCategoryModelList?.get(0)){
                    isAddIntoList = true
                    it.bookkeepModelList.add(origin.bookkeepModel!!)
                }
            }
            if (!isAddIntoList){
                val newDBCombineModel = DBCombineModel()
                newDBCombineModel.apply {
                    bookkeepModelList.add(origin.bookkeepModel!!)
                    secondaryCategoryModel = origin.secondaryCategoryModelList?.get(0)
                    primaryCategoryModel = origin.primaryCategoryModelList?.get(0)
                }
                newAppliModelList.add(newDBCombineModel)
            }

        }

        return newAppliModelList

    }

}
