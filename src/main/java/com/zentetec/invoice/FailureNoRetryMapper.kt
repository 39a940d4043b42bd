/*
 * Pairs a false flag with a failed invoice result holding the throwable.
 */
package com.zentetec.invoice

import com.zentetec.backend.model.InvoicesResponse

internal object FailureNoRetryMapper {
    operator fun invoke(it: Throwable) = Pair(false, Result.failure<InvoicesResponse>(it))
}
