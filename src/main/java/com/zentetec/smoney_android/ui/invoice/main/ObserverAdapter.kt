/*
 * Wraps a plain (Any) -> Unit function as a LiveData Observer. Equality and hash follow the
 * wrapped function through FunctionAdapter, so two adapters around the same function count as the
 * same observer.
 */
package com.zentetec.smoney_android.ui.invoice.main

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(private val function: (Any) -> Unit) : Observer<Any>, FunctionAdapter {
    override fun onChanged(t: Any) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // 以包裝的函式判斷是否為同一觀察者
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Built from the same delegate as equals, so equal adapters also share a hash code.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
