/*
 * Passes the given token to the repository's setDotnetToken and suspends until it returns.
 */
package com.zentetec.invoice

internal class SetDotnetTokenAction(private val repo: InvoiceRepositoryImpl<*>) {
    suspend operator fun invoke(token: String) {
        repo.setDotnetToken(token)
    }
}
