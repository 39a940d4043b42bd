package com.zentetec.smoney_android.activity

import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.config.Constants
import com.zentetec.smoney_android.database.AppDatabase
import com.zentetec.smoney_android.helper.CalendarHelper
import com.zentetec.smoney_android.helper.InAppReviewHelper
import com.zentetec.smoney_android.utils.Utils
import kotlin.jvm.internal.Ref
import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainActivity : AppCompatActivity() {
    object NoOpClickListener : android.view.View.OnClickListener {
        override fun onClick(view: android.view.View?) {
        }
    }

    // 加载数据库数据
    private suspend fun loadBookkeeps(expenseAmount: Ref.DoubleRef, incomeAmount: Ref.DoubleRef, sum: Ref.DoubleRef) {
        try {
            val db = AppDatabase(this)
            if (Constants.DEBUG) {
                Log.e(TAG, "setAllData endCalendar: " + endCalendar.timeInMillis)
            }
            if (Constants.DEBUG) {
                Log.e(TAG, "setAllData endCalendar: " + CalendarHelper.getCalendarYMDHMS(endCalendar.timeInMillis))
            }
            // Book times are queried in seconds, so the millisecond calendar values are divided by
            // 1000, e.g. 1700000000000 ms becomes 1700000000.
            val bkList = db.getBookkeepDao().findAllByBookTime(startCalendar.timeInMillis / 1000, endCalendar.timeInMillis / 1000)
            if (Constants.DEBUG) {
                Log.e(TAG, "setAllData: bkList.size: " + bkList.size)
            }
            // Totals are added up inside this block, so the refs hold them only after it runs,
            // which is after this function returns when called off the main thread.
            runOnUiThread {
                // The review prompt appears at most once, and only when the range holds 10 or more
                // records.
                if (!Utils.getBooleanSet(this, "haveShowedRate", false) && bkList.size > 9) {
                    InAppReviewHelper.showInAppReviewUserInterface(this)
                    Utils.setBooleanSet(this, "haveShowedRate", true)
                }
                for (book in bkList) {
                    // Type 0 counts as expense and 1 as income; other types are skipped. Amounts
                    // add onto the refs' starting values.
                    if (book.type == 0) {
                        expenseAmount.element = book.amount + expenseAmount.element
                    } else if (book.type == 1) {
                        incomeAmount.element = book.amount + incomeAmount.element
                    }
                }
                // E.g. income 500 and expense 320 give 180.
                sum.element = incomeAmount.element - expenseAmount.element
                // 是否有记录显示默认布局
                if (bkList.isEmpty()) {
                    cl_default.setVisibility(View.VISIBLE)
                    cl_default.bringToFront()
                    // Keeps the add button and calendar above the empty-state layout so they stay
                    // visible.
                    ll_add_btn.bringToFront()
                    clCalendar.bringToFront()
                    initHollowPie()
                } else {
                    cl_default.setVisibility(View.GONE)
                    this.incomeAmount = incomeAmount.element
                    this.expenseAmount = expenseAmount.element
                    this.sum = sum.element
                    changeCoinIcon()
                    initPieChart()
                }
            }
            listAdapter.setList(startCalendar, endCalendar, 0)
        } catch (e: IllegalStateException) {
            // 处理数据库读取异常，使用Utils.showNormalToast显示错误提示
            withContext(Dispatchers.Main) {
                val errorMessage = this@MainActivity.resources.getString(R.string.read_db_error)
                Utils.showNormalToast(this@MainActivity, errorMessage)
            }
        }
    }
}
