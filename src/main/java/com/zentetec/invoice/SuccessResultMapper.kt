/*
 * Pairs a false flag with the invoice result, passing it through unchanged.
 */
package com.zentetec.invoice

import com.zentetec.backend.model.InvoicesResponse

internal object SuccessResultMapper {
    operator fun invoke(result: Result<InvoicesResponse>) = Pair(false, result)
}
