/*
 * Immutable holder for four typed values, with generated equality and destructuring.
 */
package com.zentetec.smoney.feature.report

data class Quadruple<A, B, C, D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D
)
