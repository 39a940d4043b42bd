/*
 * Maps each DispatcherProvider method to the matching kotlinx Dispatchers instance, with compute
 * giving Default and io giving IO. As a singleton object, it gives every caller the same mapping.
 */
package com.privovio.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Provides the standard [Dispatchers].
 */
object DefaultDispatcherProvider : DispatcherProvider {
    override fun main(): CoroutineDispatcher {
        return Dispatchers.Main
    }

    override fun unconfined(): CoroutineDispatcher {
        return Dispatchers.Unconfined
    }

    override fun compute(): CoroutineDispatcher {
        return Dispatchers.Default
    }

    override fun io(): CoroutineDispatcher {
        return Dispatchers.IO
    }
}
