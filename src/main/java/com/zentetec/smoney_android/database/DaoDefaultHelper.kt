/*
 * Seeds the local database with default data. Parallel lists hold string resources, type flags,
 * colour names, icon names and parent ids, and each index across related lists describes one
 * category. Each of the three functions builds its own AppDatabase from the given Context and
 * inserts rows inside a GlobalScope coroutine. Each function therefore returns before its rows are
 * written, and the three calls run in no fixed order against each other.
 */
package com.zentetec.smoney_android.database

import android.content.Context
import android.util.Log
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.database.expense.BookkeepModel
import com.zentetec.smoney_android.database.primary_category.PrimaryCategoryModel
import com.zentetec.smoney_android.database.second_category.SecondaryCategoryModel
import com.zentetec.smoney_android.helper.CalendarHelper
import com.zentetec.smoney_android.utils.getCurrentSeconds
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object DaoDefaultHelper {
    private val className: String = DaoDefaultHelper::class.java.simpleName
    val TAG = className

    /** 一級分類 */
    val primaryCateNameList = listOf(
        R.string.p_out_food, /** 伙食 */
        R.string.p_out_consume, /** 消費 */
        R.string.p_out_play, /** 娛樂 */
        R.string.p_out_traffic, /** 交通 */
        R.string.p_out_life, /** 生活 */
        R.string.p_out_study, /** 學習 */
        R.string.p_out_health, /** 健康 */
        R.string.p_out_digital, /** 數碼 */
        R.string.p_out_others, /** 其他 */
        R.string.p_in_salary, /** 固定收入 */
        R.string.p_in_business, /** 生意 */
        R.string.p_in_invest, /** 投資 */
        R.string.p_in_other /** 其他 */
    )

    /**
     * Type flag for the primaryCateNameList entry at the same index: 0 for the nine p_out_ entries
     * and 1 for the four p_in_ entries. Its length of 13 sets the loop count in
     * initDefalutPrimaryCategory.
     */
    val primaryCateTypeList = listOf(
        0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1
    )

    /**
     * Holds 14 names, one more than primaryCateNameList, because initDefalutPrimaryCategory reads
     * index i + 1. So p_out_food at 0 gets color_meal, p_in_other at 12 gets color_other_income,
     * and that loop never reads the first entry.
     */
    val primaryCateColorList = listOf(
        "colorMainYellow",
        "color_meal",
        "color_shopping",
        "color_entertainment",
        "color_transport",
        "color_life",
        "color_learning",
        "color_medical",
        "color_digital",
        "color_other_expense",
        "color_salary",
        "color_business",
        "color_investment",
        "color_other_income"
    )

    val primaryCateColorIntList = listOf(
        R.color.colorMainPink,
        R.color.colorMainPink,
        R.color.colorMainYellow,
        R.color.colorMainPurple,
        R.color.colorMainBlue,
        R.color.colorMainGreen,
        R.color.colorMainOrange,
        R.color.colorMainPlum,
        R.color.colorMainIndigo,
        R.color.colorMainGray,
        R.color.colorMainWaterBlue,
        R.color.colorMainGreen,
        R.color.colorMainOrange,
        R.color.colorMainGray
    )

    /** 支出 */
    val expenseIconUrlList = listOf(
        "icon_bread_0", /** 早餐 */
        "icon_soup_0", /** 午餐 */
        "icon_tableware_0", /** 晚餐 */
        "icon_cup_0", /** 飲品 */
        "icon_dessert_0", /** 點心 */
        "icon_drink_0", /** 酒類 */
        "icon_bus_0", /** 交通 */
        "icon_bag_0", /** 購物 */
        "icon_game_0", /** 娛樂 */
        "icon_shopping_trolley_0", /** 日常用品 */
        "icon_house_0", /** 租金 */
        "icon_hospital_0", /** 健康 */
        "icon_people_0", /** 人情 */
        "icon_gift_0", /** 禮物 */
        "icon_phone_0", /** 數碼電子 */
        "icon_more_0" /** 其它 */
    )

    /**
     * Parallel to expenseIconUrlList and expenseSuperCateList, 16 entries each, and read at the
     * same index in initDefalutSecondaryCategory.
     */
    val expenseNameList = listOf(
        R.string.out_breakfast,
        R.string.out_lunch,
        R.string.out_dinner,
        R.string.out_drink,
        R.string.out_snack,
        R.string.out_wine,
        R.string.out_traffic,
        R.string.out_shopping,
        R.string.out_games,
        R.string.out_life_accessory,
        R.string.out_rent,
        R.string.out_health,
        R.string.out_social,
        R.string.out_gift,
        R.string.out_digital,
        R.string.out_other
    )

    /**
     * Parent primary category id for each expense entry, equal to a 1-based position in
     * primaryCateNameList. For example, out_traffic at index 6 holds 4, the fourth entry
     * p_out_traffic. These match stored rows only if primary rows get ids 1 to 13 in list order.
     */
    val expenseSuperCateList = listOf(
        1, 1, 1, 1, 1, 1, 4, 2, 3, 2, 5, 7, 3, 2, 8, 9
    )

    /** 收入 */
    val incomeIconUrlList = listOf(
        "icon_wallet_0",
        "icon_coins_0",
        "icon_purse_0",
        "icon_trade_0",
        "icon_stock_0",
        "icon_rent_0",
        "icon_piggy_0",
        "icon_more_0"
    )

    val incomeNameList = listOf(
        R.string.in_salary,
        R.string.in_prize,
        R.string.in_refund,
        R.string.in_trade,
        R.string.in_stock,
        R.string.in_rent,
        R.string.in_invest,
        R.string.in_other
    )

    /**
     * Same scheme for income, using positions 10 to 13. For example, in_stock at index 4 maps to
     * 12, which is p_in_invest.
     */
    val incomeSuperCateList = listOf(
        10, 10, 10, 11, 12, 11, 12, 13
    )


    /**
     * Inserts four sample records of type 0 with amount 1000.0, then reads back getAllExpense and
     * prints each memo to stdout and Logcat.
     */
    fun initDefalutData(context: Context) {
        val appDatabase = AppDatabase(context)
        GlobalScope.launch {
            appDatabase.bookkeepDao.insert(BookkeepModel().apply {
                this.type = 0
                this.memo = "RobinSoCute"
                this.amount = 1000.0
                // 60 * 60 * 24 is 86400 seconds, one day, so this date is 432000 seconds, or five
                // days, before getTodayYMD000Seconds.
                this.bookDate = CalendarHelper.getTodayYMD000Seconds() - (60 * 60 * 24 * 5)
                this.updateTime = getCurrentSeconds()
            })

            appDatabase.bookkeepDao.insert(BookkeepModel().apply {
                this.type = 0
                this.memo = "RobinSoCute2"
                this.amount = 1000.0
                // Six days back; the next record uses the same date, so two sample records share
                // one day.
                this.bookDate = CalendarHelper.getTodayYMD000Seconds() - (60 * 60 * 24 * 6)
                this.updateTime = getCurrentSeconds()
            })

            appDatabase.bookkeepDao.insert(BookkeepModel().apply {
                this.type = 0
                this.memo = "RobinSoCute3"
                this.amount = 1000.0
                this.bookDate = CalendarHelper.getTodayYMD000Seconds() - (60 * 60 * 24 * 6)
                this.updateTime = getCurrentSeconds()
            })

            appDatabase.bookkeepDao.insert(BookkeepModel().apply {
                this.type = 0
                this.memo = "RobinSoCute4"
                this.amount = 1000.0
                this.bookDate = CalendarHelper.getTodayYMD000Seconds()
                this.updateTime = getCurrentSeconds()
            })

            // Runs in the same coroutine after the four inserts, so the read follows them.
            appDatabase.bookkeepDao.getAllExpense().forEach {
                System.out.print("tag " + it.memo)
                Log.e(TAG, "tag " + it.memo)
            }

        }
    }

    /**
     * Writes one PrimaryCategoryModel per entry of primaryCateTypeList and resolves each name
     * through the context's resources.
     */
    fun initDefalutPrimaryCategory(context: Context) {
        val appDatabase = AppDatabase(context)
        GlobalScope.launch {
            for (i in primaryCateTypeList.indices) {
                val primaryCateModel = PrimaryCategoryModel()
                primaryCateModel.type = primaryCateTypeList[i]
                primaryCateModel.name = context.resources.getString(primaryCateNameList[i])
                primaryCateModel.color = primaryCateColorList[i + 1]
                appDatabase.primaryCategoryDao.insert(primaryCateModel)
            }
        }
    }

    /**
     * Inserts the 16 expense secondary categories with type 0, then the 8 income ones with type 1.
     * Each row takes its icon name and parent primary id from the lists at the same index.
     */
    fun initDefalutSecondaryCategory(context: Context) {
        val appDatabase = AppDatabase(context)
        GlobalScope.launch {
            for (i in expenseSuperCateList.indices) {
                val secondaryCateModel = SecondaryCategoryModel()
                secondaryCateModel.type = 0
                secondaryCateModel.name = context.resources.getString(expenseNameList[i])
                secondaryCateModel.iconUrl = expenseIconUrlList[i]
                secondaryCateModel.primaryCateId = expenseSuperCateList[i]
                appDatabase.secondaryCategoryDao.insert(secondaryCateModel)
            }

            for (i in incomeSuperCateList.indices) {
                val secondaryCateModel = SecondaryCategoryModel()
                secondaryCateModel.type = 1
                secondaryCateModel.name = context.resources.getString(incomeNameList[i])
                secondaryCateModel.iconUrl = incomeIconUrlList[i]
                secondaryCateModel.primaryCateId = incomeSuperCateList[i]
                appDatabase.secondaryCategoryDao.insert(secondaryCateModel)
            }
        }
    }

}
