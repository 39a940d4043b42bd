/*
 * Generic immutable holder for four values of independent types, with destructuring.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main

data class Quadruple<A, B, C, D>(
    val first: A, val second: B, val third: C, val fourth: D
)
