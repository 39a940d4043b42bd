/*
 * Wraps a Bookkeep record with an amount, a color and an icon_url, each with a default.
 */
package com.zentetec.smoney_android.ui.category

import com.zentetec.smoney.core.model.database.Bookkeep

data class CategoryDetail(
    val data: Bookkeep,
    val amount: Double = 0.0,
    val color: Int = 0,
    val icon_url: String = ""
)
