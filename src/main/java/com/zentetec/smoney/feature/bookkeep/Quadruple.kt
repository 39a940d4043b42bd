/*
 * Groups four values of independent types; covariant, so read-only.
 */
package com.zentetec.smoney.feature.bookkeep

data class Quadruple<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D
)
