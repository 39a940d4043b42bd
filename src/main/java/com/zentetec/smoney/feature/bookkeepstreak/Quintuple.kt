package com.zentetec.smoney.feature.bookkeepstreak

/**
 * [Quintuple] is a wrapper around five values.
 *
 * @param A type of the first value
 * @param B type of the second value
 * @param C type of the third value
 * @param D type of the fourth value
 * @param E type of the fifth value
 * @property first The first value
 * @property second The second value
 * @property third The third value
 * @property fourth The fourth value
 * @property fifth The fifth value
 */
data class Quintuple<out A, out B, out C, out D, out E>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E,
) {
    /**
     * Prints only the values, like Pair: Quintuple(1, "a", null, 2, 3) gives "(1, a, null, 2, 3)".
     */
    override fun toString(): String = "($first, $second, $third, $fourth, $fifth)"
}
