/*
 * Keeps one composable lambda, created once with the object, that renders the MemoEditorDialog
 * preview.
 */
package com.zentetec.smoney.feature.bookkeep.components

import androidx.compose.runtime.Composable

/**
 * MemoEditorDialog 预览使用的稳定内容 lambda 集合。
 */
object MemoEditorDialogLambdas {
  internal val lambda1: @Composable () -> Unit = {
    MemoEditorDialogPreviewLambda.render()
  }
}
