package com.zentetec.smoney.core.common.variables

import com.zentetec.smoney.core.common.R

/**
 * Named category icons; [L0] is the base level of the set.
 */
object IconSet {
    class Icon(val drawableRes: Int)

    val L0 get() = this
    val defaultExpense = Icon(R.drawable.icon_bread_0)

    object Expense {
        object Electronics {
            val CLOUD = Icon(R.drawable.icon_cloud_0)
        }
    }
}
