/*
 * Draws the bookkeeping editor once with fixed sample values: the Breakfast category's default
 * icon, six secondary tabs, an amount of "400" and a date, with every callback doing nothing.
 */
package com.zentetec.smoney.feature.bookkeep.components

import androidx.compose.runtime.Composable
import com.zentetec.smoney.core.common.variables.CategorySecondaryValue

/**
 * Renders the bookkeeping editor with sample data and no-op callbacks.
 */
internal object BookkeepEditorPreviewLambda {

  @Composable
  fun renderPreview() {
    val primaryIconRes = CategorySecondaryValue.Breakfast.defaultIconResId

    val tabs = listOf("早餐", "猜測式次", "枯水期", "舞蛾至於", "澳餓餓餓", "多多多")

    // Passing null for selectedSecondary and note shows the state where neither is set, and the
    // three-argument amount callbacks ignore their arguments.
    BookkeepEditor(
      primaryIconRes = primaryIconRes,
      primaryLabel = "早餐",
      secondaryTabs = tabs,
      selectedSecondary = null,
      amount = "400",
      note = null,
      selectedDate = "今日",
      date = "2020/07/20 星期二",
      isMenuShown = false,
      isIncome = true,
      onNoteChange = {},
      onCalculatorAction = {},
      onBackClick = {},
      onSaveClick = {},
      onAddMore = {},
      onPreviewClick = {},
      onIndexSelect = {},
      onAmountChange = { _, _, _ -> },
      onAmountConfirm = { _, _, _ -> }
    )
  }

}
