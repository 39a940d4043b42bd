/*
 * Shows a popup dialog sent by the backend, drawing its image from the given drawable state.
 * Dismissing the dialog sets the shared visibility flag to false. Tapping the image launches
 * deep-link handling in the supplied coroutine scope.
 */
package com.zentetec.smoney_android.ui.main

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import coil.compose.rememberAsyncImagePainter
import com.zentetec.smoney.core.model.network.BackendPopupWindow
import com.zentetec.smoney.core.ui.BackendDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun BackendPopupContent(
    activity: MainActivity,
    window: BackendPopupWindow,
    scope: CoroutineScope,
    drawable: State<Drawable?>,
    state: MutableState<Boolean>
) {
    // The constant key makes this effect run once when the popup enters composition, not again on
    // each recomposition.
    DisposableEffect(true) {
        PopupViewedDisposable(activity, window)
    }
    BackendDialog(
        id = window.windowId,
        painter = rememberAsyncImagePainter(
            model = drawable.value,
        ),
        onDismissRequest = {
            state.value = false
        },
        onImageClick = {
            scope.launch {
                PopupDeepLinkLambda(activity, window)
            }
        }
    )
}
