package com.zentetec.smoney.core.common.variables

import com.zentetec.smoney.core.common.R

/**
 * [value] is the month number, 1 for January.
 */
enum class MonthValue(val value: Int, val normalResId: Int, val abbreviationResId: Int) {
    January(1, R.string.January, R.string.Jan),
    February(2, R.string.February, R.string.Feb),
    March(3, R.string.March, R.string.Mar),
    April(4, R.string.April, R.string.Apr),
    May(5, R.string.May, R.string.May),
    June(6, R.string.June, R.string.Jun),
    July(7, R.string.July, R.string.Jul),
    August(8, R.string.August, R.string.Aug),
    September(9, R.string.September, R.string.Sep),
    October(10, R.string.October, R.string.Oct),
    November(11, R.string.November, R.string.Nov),
    December(12, R.string.December, R.string.Dec);
}
