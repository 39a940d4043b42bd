/*
 * Holds ready-made composable lambdas for BackendDialog: lambda1 and lambda2 call sample content
 * objects, and lambda3 calls the nested tips object's content.
 */
package com.zentetec.smoney.core.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

object BackendDialogLambdas {
    val lambda1: @Composable () -> Unit = { BackendDialogIconSampleContent.Content() }

    val lambda2: @Composable () -> Unit = { BackendDialogContentSampleContent.Content() }

    object BackendDialogTipsLambda {
        /**
         * Both click callbacks do nothing, so this content only renders the dialog's image.
         */
        val content: @Composable () -> Unit = {
            BackendDialog(
                id = "1",
                painter = painterResource(R.drawable.widget_overview_dialog_tips),
                onImageClick = ::ignoreConfirm,
                onDismissRequest = ::ignoreDismiss,
            )
        }

        @JvmStatic
        fun ignoreConfirm() = Unit

        @JvmStatic
        fun ignoreDismiss() = Unit
    }

    val lambda3: @Composable () -> Unit = { BackendDialogTipsLambda.content.invoke() }
}
