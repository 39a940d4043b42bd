/*
 * Renders MemoEditorDialog for the Breakfast category as an expense, with no memo. Dismiss and
 * edit callbacks go to empty handlers.
 */
package com.zentetec.smoney.feature.bookkeep.components

import androidx.compose.runtime.Composable
import com.zentetec.smoney.core.common.variables.CategorySecondaryValue

/**
 * 备注编辑弹窗预览。
 */
internal object MemoEditorDialogPreviewLambda {
  /**
   * Used as the dismiss callback. Its body is empty, so a dismiss request changes nothing here.
   */
  private fun onFirst() {}

  /**
   * Each memo edit is forwarded to onThird, which discards it.
   */
  private fun onSecond(it: String) = onThird(it)

  private fun onThird(it: String) {}

  @Composable
  fun render() {
    MemoEditorDialog(
      categoryIcon = CategorySecondaryValue.Breakfast.defaultIconResId,
      categoryName = "早餐",
      memo = null,
      isExpense = true,
      onDismissRequest = ::onFirst,
      onMemoValueChange = ::onSecond,
    )
  }
}
