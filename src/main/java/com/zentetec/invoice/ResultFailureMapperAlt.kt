/*
 * Wraps a throwable as a failed Result of whatever type is requested.
 */
package com.zentetec.invoice

internal object ResultFailureMapperAlt {
    operator fun <T> invoke(it: Throwable) = Result.failure<T>(it)
}
