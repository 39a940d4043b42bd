/*
 * A memo with two ids, a changeable amount and a use count that starts at 1.
 */
package com.zentetec.smoney_android.widget.remoteViewFactory

data class MemoTagWidget(
    val memo: String,
    var amount: Double,
    val primaryId:Int,
    val secondaryId:Int,
    var usedTimes: Int = 1
)
