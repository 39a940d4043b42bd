/*
 * Shows a long toast with the widget_wrong string, leaving creation and display to
 * Utils.showLongToast.
 */
package com.zentetec.smoney_android.widget

import android.content.Context
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.utils.Utils

class ShowWrongToast(private val context: Context) {
    suspend operator fun invoke() {
        Utils.showLongToast(context, context.getString(R.string.widget_wrong))
    }
}
