/*
 * Holds four independently typed values with positional destructuring via data class components.
 */
package com.zentetec.smoney.feature.home

internal data class Quadruple<A, B, C, D>(val first: A, val second: B, val third: C, val fourth: D)
