/*
 * Dumps table contents to logcat for inspection. Each method fetches the shared database on the
 * calling thread, then launches a GlobalScope coroutine that queries and logs. The method
 * therefore returns before any output appears, and nothing waits on or cancels that work.
 * printAllDB reads primary categories, secondary categories and bookkeep entries before logging
 * any of them, while printBookkeeps covers bookkeep entries alone.
 */
package com.zentetec.smoney_android.database

import android.content.Context
import android.util.Log
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object DBPrinter {

    /**
     * Resolves to the simple class name, DBPrinter, which serves as the log tag.
     */
    val TAG: String = DBPrinter::class.java.simpleName

    fun printAllDB(context: Context) {

        val dbInstance = AppDatabase(context)

        // The coroutine has no scope owned by the caller, so it runs until the queries and logging
        // finish even if the caller goes away.
        GlobalScope.launch {


            // All three lists are fetched first; logging starts only after every query has
            // returned.
            val pControllerList = dbInstance.primaryCategoryDao.getAll()
            val sControllerList = dbInstance.secondaryCategoryDao.getAll()
            val bControllerList = dbInstance.bookkeepDao.getAll()



            // Every line is written at error priority through Log.e, with each field on its own
            // line and a dashed separator after each record.
            Log.e(TAG, "PrimaryCategoryDbHelper: ")
            Log.e(TAG, "  ")

            pControllerList.forEach {
                Log.e(TAG, "testMethod: id:                 " + it.primaryCateId)
                Log.e(TAG, "testMethod: type:               " + it.type)
                Log.e(TAG, "testMethod: name:               " + it.name)
                Log.e(TAG, "testMethod: color:              " + it.color)
                Log.e(TAG, "testMethod: sort:               " + it.sort)
                Log.e(TAG, "testMethod: isDisable:          " + it.isDisable)
                Log.e(TAG, " ------------------------------------------------ ")
            }

            Log.e(TAG, "  ")
            Log.e(TAG, "SecondaryCategoryDbHelper: ")
            Log.e(TAG, "  ")

            sControllerList.forEach {
                Log.e(TAG, "testMethod: id:                 " + it.secondaryCateId)
                Log.e(TAG, "testMethod: type:               " + it.type)
                Log.e(TAG, "testMethod: primaryCateId:      " + it.primaryCateId)
                Log.e(TAG, "testMethod: name:               " + it.name)
                Log.e(TAG, "testMethod: iconUrl:            " + it.iconUrl)
                Log.e(TAG, "testMethod: usedTimes:          " + it.usedTimes)
                Log.e(TAG, "testMethod: isDisable:          " + it.isDisable)
                Log.e(TAG, " ------------------------------------------------ ")
            }

            Log.e(TAG, "  ")
            Log.e(TAG, "BookkeepDbHelper: ")
            Log.e(TAG, "  ")
            // Each bookkeep record shows its two category ids as raw numbers; matching them to
            // names means reading the category sections above.
            bControllerList.forEach {
                Log.e(TAG, "testMethod: id:                 " + it.id)
                Log.e(TAG, "testMethod: type:               " + it.type)
                Log.e(TAG, "testMethod: primaryCateId:      " + it.primaryCateId)
                Log.e(TAG, "testMethod: secondaryCateId:    " + it.secondaryCateId)
                Log.e(TAG, "testMethod: memo:               " + it.memo)
                Log.e(TAG, "testMethod: bookDate:           " + it.bookDate)
                Log.e(TAG, "testMethod: updateTime:         " + it.updateTime)
                Log.e(TAG, "testMethod: amount:             " + it.amount)
                Log.e(TAG, " ------------------------------------------------ ")
            }
        }

    }

    /**
     * Same bookkeep section as printAllDB but without the id field, and with its own database
     * fetch and coroutine.
     */
    fun printBookkeeps(context: Context) {
        val dbInstance = AppDatabase(context)

        GlobalScope.launch {

            val bControllerList = dbInstance.bookkeepDao.getAll()

            Log.e(TAG, "  ")
            Log.e(TAG, "BookkeepDbHelper: ")
            Log.e(TAG, "  ")
            bControllerList.forEach {
                Log.e(TAG, "testMethod: type:               " + it.type)
                Log.e(TAG, "testMethod: primaryCateId:      " + it.primaryCateId)
                Log.e(TAG, "testMethod: secondaryCateId:    " + it.secondaryCateId)
                Log.e(TAG, "testMethod: memo:               " + it.memo)
                Log.e(TAG, "testMethod: bookDate:           " + it.bookDate)
                Log.e(TAG, "testMethod: updateTime:         " + it.updateTime)
                Log.e(TAG, "testMethod: amount:             " + it.amount)
                Log.e(TAG, " ------------------------------------------------ ")
            }
        }
    }

}
