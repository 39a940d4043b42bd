/*
 * Throws the passed throwable again and never actually returns the declared Int.
 */
package com.zentetec.invoice

object RethrowOnInvokeCopy {
    operator fun invoke(it: Throwable): Int = throw it
}
