/*
 * Fetches the combined entries for the activity's time range and type inside a suspend function.
 * Then, on the UI thread, it opens the activity's detail dialog for the first entry whose
 * secondary category id equals cateId. The activity's calStart, calEnd, type and
 * reportDetailDialog must be ready before load is called.
 */
package com.zentetec.smoney_android.activity

import com.zentetec.smoney_android.database.DBCombineModel
import com.zentetec.smoney_android.database.DBHelper

/**
 * 根據二級分類找到該二級分類中的所有紀錄，並顯示到對話框上
 */
class CategoryDetailLoader {
    private var activity: ReportActivity
    private var cateId: Int = 0
    constructor(activity: ReportActivity, cateId: Int){
        this.activity = activity
        this.cateId = cateId
    }

    suspend fun load(){
        // The calendar milliseconds are divided by 1000, so the query gets seconds; for example,
        // 5000 ms becomes 5.
        val list: MutableList<DBCombineModel> = DBHelper.getComineBKListByTime(
            activity,
            activity.calStart.timeInMillis / 1000,
            activity.calEnd.timeInMillis / 1000,
            activity.getType()
        ).toMutableList()

        activity.runOnUiThread(Runnable {
            // Any open dialog is closed first, so it stays hidden when no entry matches.
            if (activity.reportDetailDialog.isShowing) {
                activity.reportDetailDialog.dismiss()
            }

            for (i in list.indices) {
                if (list[i]!!.getSecondaryCategoryModel() != null) {
                    if (list[i]!!.getSecondaryCategoryModel()!!.getSecondaryCateId() == cateId) {
                        activity.reportDetailDialog.setData(list[i]!!, i)
                        activity.reportDetailDialog.show()
                        // Only the first match is shown, and its list index is passed along with
                        // it.
                        return@Runnable
                    }
                }
            }

        })

    }
}
