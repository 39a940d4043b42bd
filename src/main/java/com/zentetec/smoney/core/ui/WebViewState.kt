package com.zentetec.smoney.core.ui

import android.net.Uri
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * A state holder to hold the state for the WebView. In this state holder, you can observe
 * the loading state. You can also control the WebView by providing a state holder
 * to the composable function.
 */
@Stable
class WebViewState(webContent: WebContent) {

    /**
     * The content being loaded by the WebView
     */
    var content: WebContent by mutableStateOf(webContent)


    /**
     * The loading state of the WebView
     */
    var loadingState: LoadingState by mutableStateOf(LoadingState.Initializing)
        /**
         * The setter is internal: code outside this module can observe loadingState, and
         * recomposes when it changes, but cannot assign it.
         */
        internal set

    /**
     * The current event name, only settable within this module.
     */
    var eventName: String by mutableStateOf("")
        /**
         * Like loadingState, eventName is readable everywhere but assigned only inside this
         * module, and reads during composition track its changes.
         */
        internal set


    /**
     * A list for storing the errors in the loading of the main frame of a composable WebView.
     */
    var errorsForMainFrameRequest: SnapshotStateList<WebViewError> = mutableStateListOf()


    /**
     * Used internally to capture an intent scheme URI for the app to intercept.
     */
    internal var intentSchemeUri: Uri? by mutableStateOf(null)
}
