/*
 * Pairs a secondary category with a changeable count that starts at zero.
 */
package com.zentetec.smoney_android.widget.remoteViewFactory

import com.zentetec.smoney_android.database.second_category.SecondaryCategoryModel

data class SecondaryMemo(
    val secondary:SecondaryCategoryModel,
    var usedCount:Int= 0
)
