/*
 * Shows the widget tips dialog with a callback that marks it as shown in the view model.
 */
package com.zentetec.smoney_android.ui.main

import androidx.compose.runtime.Composable
import com.zentetec.smoney.core.ui.WidgetTipsDialog

@Composable
fun WidgetTipsContent(activity: MainActivity) {
    WidgetTipsDialog {
        activity.viewModel.updateHasShownWidgetTipsDialog(true)
    }
}
