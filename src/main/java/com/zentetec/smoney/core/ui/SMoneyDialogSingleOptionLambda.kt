/*
 * Shows a one-button dialog with a fixed Chinese title, message and button label, and routes
 * confirm and dismiss to handlers that do nothing.
 */
package com.zentetec.smoney.core.ui

import androidx.compose.runtime.Composable

object SMoneyDialogSingleOptionLambda {
  @Composable
  fun Content() {
    SMoneyOneOptionDialog(
      title = "何謂手機條碼？",
      message = "「手機條碼」服務由財政部提供，「手機條碼」是可以儲存發票的「發票載具」之一，只要在結帳時將手機條碼出示給店員刷一下，就可以將發票存到「手機條碼」中！還可以將其他載具中的發票歸戶至手機條碼中一併管理。",
      action = "確認",
      onDismissRequest = ::onDismissClick,
      onActionClick = ::onConfirmClick,
    )
  }

  /**
   * Both handlers just return Unit, so neither confirming nor dismissing changes anything from
   * this object.
   */
  @JvmStatic
  fun onConfirmClick() = Unit

  @JvmStatic
  fun onDismissClick() = Unit
}
