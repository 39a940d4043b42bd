package com.zentetec.smoney_android.ui.sharedLedger.report

/**
 * Data class that has 4 elements;
 * */

data class Quadruple<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D
)
