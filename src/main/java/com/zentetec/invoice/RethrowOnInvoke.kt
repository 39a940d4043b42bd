/*
 * Throws the given throwable again, so its declared Int is never returned.
 */
package com.zentetec.invoice

object RethrowOnInvoke {
    operator fun invoke(it: Throwable): Int = throw it
}
