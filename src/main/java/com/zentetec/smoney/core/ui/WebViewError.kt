package com.zentetec.smoney.core.ui

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import androidx.compose.runtime.Immutable

/**
 * @param request Instance of [WebResourceRequest], see its documentation for the
 *        useful patterns to identify the desired request.
 * @param error Instance of [WebResourceError].
 */
@Immutable
data class WebViewError(
    val request: WebResourceRequest?,
    val error: WebResourceError
)
