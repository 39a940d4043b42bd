/*
 * Returns false for every editor action, leaving each one to the TextView's default handling.
 */
package com.zentetec.smoney_android.view

import android.view.KeyEvent
import android.widget.TextView

class CalculatorViewEditorActionListener:TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return false
    }

}
