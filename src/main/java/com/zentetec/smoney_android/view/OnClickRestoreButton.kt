/*
 * Single-method callback, so a Kotlin lambda can serve as the handler.
 */
package com.zentetec.smoney_android.view

import android.view.View

/** 콜백 **/
fun interface OnClickRestoreButton {
    fun onClick(view: View)
}
