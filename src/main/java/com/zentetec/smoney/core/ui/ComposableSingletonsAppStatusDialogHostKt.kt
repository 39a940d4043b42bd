/*
 * Provides two composable lambdas that render the suggest-update and force-update dialogs with
 * announcement text loaded from string resources. Each nested object passes its own empty
 * noOpAction as the dialog's callback, so dismissing the suggest dialog or requesting an activity
 * finish from the force dialog has no effect here.
 */
package com.zentetec.smoney.core.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsAppStatusDialogHostKt {
    internal val lambda_1 =
        composableLambdaInstance(
            -1930206484,
            false,
            @Composable { SuggestUpdateDialogSampleContent.Content() },
        )

    internal val lambda_2 =
        composableLambdaInstance(
            -1895084333,
            false,
            @Composable { ForceUpdateDialogSampleContent.Content() },
        )

    object SuggestUpdateDialogSampleContent {
        fun noOpAction() {}

        @Composable
        fun Content() {
            SuggestUpdateDialog(
                announcement = stringResource(R.string.app_status_dialog_suggestUpdate_announcement),
                onDismiss = ::noOpAction,
            )
        }
    }

    object ForceUpdateDialogSampleContent {
        fun noOpAction() {}

        @Composable
        fun Content() {
            // ForceUpdateDialog takes onFinishActivityRequest instead of onDismiss, and here that
            // callback points at the no-op.
            ForceUpdateDialog(
                announcement = stringResource(R.string.app_status_dialog_forceUpdate_announcement),
                onFinishActivityRequest = ::noOpAction,
            )
        }
    }
}
