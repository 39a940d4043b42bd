/*
 * Supplies three composable lambdas: one emits nothing, one shows a HintContent message, and one
 * shows a HintErrorContent message.
 */
package com.zentetec.smoney.core.ui

import androidx.compose.runtime.Composable

object HintContentLambdas {
    object HintContentLambda1 {
        /**
         * With an empty body, lambda1 renders nothing at all.
         */
        @Composable
        fun content() {

        }
    }

    val lambda1: @Composable () -> Unit = { HintContentLambda1.content() }

    object HintContentLambda2 {
        @Composable
        fun content() {
            HintContent(hint = "無記帳記錄")
        }
    }

    val lambda2: @Composable () -> Unit = { HintContentLambda2.content() }

    object HintErrorLambda3 {
        @Composable
        fun content() {
            HintErrorContent(hint = "載入失敗\n請重新嘗試")
        }
    }

    val lambda3: @Composable () -> Unit = { HintErrorLambda3.content() }
}
