/*
 * Maps the popup response to BackendPopupWindow models, copying each entry's fields and adding a
 * resolved image URL.
 */
package com.zentetec.smoney.core.network.model

import android.net.Uri

import com.zentetec.smoney.core.common.util.serverUrl
import com.zentetec.smoney.core.model.network.BackendPopupWindow

fun NetworkPopupWindowsResponse.asExternalModel(): List<BackendPopupWindow> {
    return data.map {

        // A value such as "/img/a.png" becomes "img/a.png" before parsing.
        val imgUrl = it.imgUrl.removePrefix("/")
        // Relative image paths are resolved against the backend's api path.
        val backendImgUrl =
            Uri.parse(imgUrl).run {
                // Only a value with neither a scheme nor a host counts as relative. Its path and
                // query are appended after "api" on the serverUrl base.
                if (this.scheme == null && this.host == null) {
                    Uri.parse(serverUrl("https://backend.example")).buildUpon().appendPath("api")
                        .appendEncodedPath(encodedPath).encodedQuery(encodedQuery).build()
                        .toString()
                } else {
                    // Absolute URLs pass through unchanged, apart from the stripped leading slash.
                    this@run.toString()
                }
            }

        // imgPath keeps the raw value and fullImgUrl holds the resolved one.
        BackendPopupWindow(
            deepLink = it.deepLink,
            freqDuration = it.freqDuration,
            freqType = it.freqType,
            imgPath = it.imgUrl,
            fullImgUrl = backendImgUrl,
            windowId = it.windowId
        )
    }
}
