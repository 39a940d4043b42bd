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
    // The constant key runs this effect once per entry into composition; leaving composition
    // removes the popup from the view model, however the dialog closed.
    DisposableEffect(true) {
        onDispose {
            activity.viewModel.removePopupWindow(window)
        }
    }
    BackendDialog(
        windowId = window.windowId,
        painter = rememberAsyncImagePainter(
            model = drawable.value,
        ),
        onClose = {
            state.value = false
        },
        onDeepLink = {
            scope.launch {
                // A missing deep link URI is sent as an empty string; the popup itself goes along
                // with it.
                activity.viewModel.onEvent(
                    MainEvent.OnDeepLinkClicked(
                        deepLink = window.deeplinkUri ?: "",
                        popupWindow = window,
                    ),
                    activity
                )
            }
        }
    )
}
