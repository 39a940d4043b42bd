/*
 * Pairs a true flag with a failed invoice result holding the throwable.
 */
package com.zentetec.invoice

import com.zentetec.backend.model.InvoicesResponse

internal object FailureRetryMapper {
    operator fun invoke(it: Throwable) = Pair(true, Result.failure<InvoicesResponse>(it))
}
