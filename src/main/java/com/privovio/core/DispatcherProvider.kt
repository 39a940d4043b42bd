/*
 * Lets coroutine code get its main, unconfined, compute and IO dispatchers through one replaceable
 * interface.
 */
package com.privovio.core

import kotlinx.coroutines.CoroutineDispatcher

interface DispatcherProvider {
    fun main(): CoroutineDispatcher
    fun unconfined(): CoroutineDispatcher
    fun compute(): CoroutineDispatcher
    fun io(): CoroutineDispatcher
}
