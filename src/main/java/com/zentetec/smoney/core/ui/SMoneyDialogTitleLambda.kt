/*
 * Renders a two-button dialog with a repeated title styled at 18 sp, weight 600 and the theme's
 * onSurface color, and fills its body with SMoneyTwoOptionsContentLambda's text.
 */
package com.zentetec.smoney.core.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme

object SMoneyDialogTitleLambda {
  @Composable
  fun Content() {
    // The title repeats a two-character word six times, giving twelve characters. An outside tap
    // calls the empty onDismissRequest.
    SMoneyTwoOptionsDialog(
      leftText = "取消",
      onLeftClick = ::onCancelClick,
      rightText = "我知道了",
      onRightClick = ::onOkClick,
      onDismissRequest = ::onDismissClick,
      title = "標題".repeat(6),
      titleStyle = TextStyle(
        color = SMoneyTheme.colors.onSurface,
        fontSize = 18.sp,
        fontWeight = FontWeight(600),
      ),
    ) {
      // Content is a member extension on ColumnScope, so with brings the object into scope and the
      // trailing lambda supplies the receiver.
      with(SMoneyTwoOptionsContentLambda) { Content() }
    }
  }

  /**
   * All three handlers are empty, so neither button changes any state from here.
   */
  @JvmStatic
  fun onCancelClick() = Unit

  @JvmStatic
  fun onOkClick() = Unit

  @JvmStatic
  fun onDismissClick() = Unit
}
