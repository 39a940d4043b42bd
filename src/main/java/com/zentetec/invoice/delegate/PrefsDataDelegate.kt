/*
 * Supplies a non-null UUID string through a suspending call.
 */
package com.zentetec.invoice.delegate

interface PrefsDataDelegate {
    suspend fun getUUID(): String
}
