/*
 * Groups five values of independent types, compared field by field.
 */
package com.zentetec.smoney.feature.bookkeep

data class Quintuple<out A, out B, out C, out D, out E>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E
)
