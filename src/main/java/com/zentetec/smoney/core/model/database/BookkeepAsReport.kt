/*
 * Groups a secondary category's bookkeeping entries with that category and its primary category,
 * all held in mutable fields.
 */
package com.zentetec.smoney.core.model.database

data class BookkeepAsReport(
    // 小类别信息
    var categorySecondary: CategorySecondary? = null,
    // 小类别下所有的記賬信息
    var bookkeepList: MutableList<Bookkeep> = mutableListOf(),
    // 大类别信息
    var categoryPrimary: CategoryPrimary? = null
)
