/*
 * Shows the paging append-error content with a retry handler that does nothing.
 */
package com.zentetec.smoney.feature.notificationcenter

import androidx.compose.runtime.Composable

@Composable
private fun PagingErrorContentLambda() {
    PagingAppendErrorContent(
        onRetry = {},
    )
}
