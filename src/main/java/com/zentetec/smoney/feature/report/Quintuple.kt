/*
 * Immutable holder for five typed values, with generated equality and destructuring.
 */
package com.zentetec.smoney.feature.report

data class Quintuple<A, B, C, D, E>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E
)
