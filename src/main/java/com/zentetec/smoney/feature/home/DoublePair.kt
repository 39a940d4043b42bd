/*
 * Combines two Double values into a Pair, keeping argument order.
 */
package com.zentetec.smoney.feature.home

suspend fun DoublePair(
    firstValue: Double,
    secondValue: Double
): Pair<Double, Double> = Pair(firstValue, secondValue)
