/*
 * Keeps two composable lambdas at top level, each calling one object's render function: the close
 * icon and the preview.
 */
package com.zentetec.smoney.feature.loginmember.component

internal val closeIconLambda: @androidx.compose.runtime.Composable () -> Unit = {
    LoginSheetCloseIconLambda.renderCloseIcon()
}

internal val loginSheetPreviewLambda: @androidx.compose.runtime.Composable () -> Unit = {
    LoginSheetPreviewLambda.renderPreview()
}
