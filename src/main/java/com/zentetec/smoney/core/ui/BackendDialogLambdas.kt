package com.zentetec.smoney.core.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

object BackendDialogLambdas {
    val lambda1: @Composable () -> Unit = { BackendDialogIconSampleContent.Content() }

    val lambda2: @Composable () -> Unit = { BackendDialogContentSampleContent.Content() }

    object BackendDialogTipsLambda {
        /**
         * Both click callbacks do nothing, so this content only renders the dialog's title and
         * icon.
         */
        val content: @Composable () -> Unit = {
            BackendDialog(
                title = "1",
                icon = painterResource(R.drawable.widget_overview_dialog_tips),
                onConfirmClick = {},
                onDismissClick = {},
            )
        }
    }

    /**
     * Delegates to the nested object, so both entry points share one content definition.
     */
    val lambda3: @Composable () -> Unit = { BackendDialogTipsLambda.content.invoke() }
}
