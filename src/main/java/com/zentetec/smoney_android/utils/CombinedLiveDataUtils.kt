/*
 * A MediatorLiveData that emits combine(latest1, latest2) whenever either source changes, passing
 * null for a source that has not emitted yet. Both sources are registered in init through super,
 * and the public addSource and removeSource overrides throw, which keeps the two sources fixed.
 */
package com.zentetec.smoney_android.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class CombinedLiveDataUtils<T, K, S>(source1: LiveData<T>, source2: LiveData<K>, private val combine: (T?, K?) -> S) : MediatorLiveData<S>() {

    /**
     * Latest value from source1, null until it first emits; source2Value plays the same role for
     * source2.
     */
    var source1Value: T? = null
    var source2Value: K? = null

    init {
        super.addSource(source1) { t: T ->
            source1Value = t
            value = combine(source1Value, source2Value)
        }

        super.addSource(source2) { k: K ->
            source2Value = k
            value = combine(source1Value, source2Value)
        }

    }

    override fun <S : Any?> addSource(source: LiveData<S>, onChanged: Observer<in S>) {
        throw UnsupportedOperationException()
    }

    override fun <T : Any?> removeSource(toRemove: LiveData<T>) {
        throw UnsupportedOperationException()
    }
}
