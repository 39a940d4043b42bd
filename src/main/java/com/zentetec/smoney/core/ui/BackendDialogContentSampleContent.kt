package com.zentetec.smoney.core.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

@Suppress("ktlint:standard:function-naming")
internal object BackendDialogContentSampleContent {
    @Composable
    fun Content() {
        // Both callbacks are no-ops, so dismissing or confirming this sample has no effect.
        DialogContent(
            illustration = painterResource(R.drawable.widget_overview_dialog_tips),
            onDismissRequest = ::noOpDismiss,
            onConfirm = ::noOpConfirm,
        )
    }

    private fun noOpDismiss() {}

    fun noOpConfirm() {}
}
