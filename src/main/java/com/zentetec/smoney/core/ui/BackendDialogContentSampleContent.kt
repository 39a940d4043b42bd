/*
 * Renders DialogContent with the widget overview tips image, wiring both the close and the
 * image-click callbacks to empty functions so taps do nothing.
 */
package com.zentetec.smoney.core.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

@Suppress("ktlint:standard:function-naming")
internal object BackendDialogContentSampleContent {
    @Composable
    fun Content() {
        DialogContent(
            painter = painterResource(R.drawable.widget_overview_dialog_tips),
            onCloseClicked = ::noOpDismiss,
            onImageClicked = ::noOpConfirm,
        )
    }

    @JvmStatic
    @JvmName("noOpCallback")
    fun noOpDismiss() {}

    @JvmStatic
    @JvmName("noOpAction")
    fun noOpConfirm() {}
}
