/*
 * Turns a report link into a ReportActivity intent and starts it. The link's numeric category code
 * becomes a segment name, and its interval code becomes a RangeType. Links of any other type
 * return without doing anything.
 */
package com.zentetec.smoney_android.navigation

import android.content.Context
import android.content.Intent
import com.zentetec.smoney.core.data.util.IntentRouter
import com.zentetec.smoney.core.navigation.LinkType
import com.zentetec.smoney.feature.report.RangeType
import com.zentetec.smoney_android.ui.report.ReportActivity
import org.koin.core.annotation.Single

@Single
class ReportNavigator(
    appContext: Context,
    router: IntentRouter
) : AppNavigator(appContext, router) {
    override suspend fun navigate(linkType: LinkType) {
        if (linkType !is AppLinkType.Report) {
            return
        }
        // Unknown category codes fall back to "expense", so a code of 5 opens the expense report.
        val categoryType = when (linkType.categoryType) {
            0 -> "expense"
            1 -> "income"
            2 -> "balance"
            else -> "expense"
        }
        
        // The balance segment offers only month and year, so interval 1 means Year here but
        // SixMonth for expense or income, and interval 2 on balance falls back to Month.
        val rangeType = if (categoryType == "balance") {
            when (linkType.searchInterval) {
                0 -> RangeType.Month
                1 -> RangeType.Year
                else -> RangeType.Month
            }
        } else {
            when (linkType.searchInterval) {
                0 -> RangeType.Month
                1 -> RangeType.SixMonth
                2 -> RangeType.Year
                else -> RangeType.Month
            }
        }
        
        val intent = ReportActivity.createIntent(appContext, categoryType, rangeType)
        // appContext need not be an Activity, and starting an activity from a non-Activity context
        // needs FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        appContext.startActivity(intent)
    }
}
