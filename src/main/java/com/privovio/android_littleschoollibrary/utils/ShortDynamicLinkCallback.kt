/*
 * Receives either a possibly null resulting Uri or the exception that ended the attempt.
 */
package com.privovio.android_littleschoollibrary.utils

import android.net.Uri

interface ShortDynamicLinkCallback {
    fun onSuccess(uri: Uri?)
    fun onFailure(exception: Exception)
}
