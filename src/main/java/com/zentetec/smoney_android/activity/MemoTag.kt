/*
 * Pairs a memo with its amount and use count; amountDiff stores the absolute distance from another
 * amount.
 */
package com.zentetec.smoney_android.activity

import kotlin.math.abs

data class MemoTag(val memo: String, var amount: Double, var usedTimes: Int = 1, var diff: Double = 0.0) {
    fun amountDiff(amountNow: Double) {
        diff = abs(amountNow - amount)
    }

}
