/*
 * Wraps a Kotlin one-argument function as a java.util.function.Function, forwarding apply
 * unchanged.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main

import java.util.function.Function

class JavaFunctionAdapter(
        val function: (Any?) -> Any?
) : Function<Any?, Any?> {
    override fun apply(t: Any?) = function(t)
}
