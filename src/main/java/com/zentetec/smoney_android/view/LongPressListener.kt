/*
 * On a long press, calls saveBookkeepAndRenew(true) on the calculator view, logs an analytics
 * event through the layout's context, and returns true to consume the press.
 */
package com.zentetec.smoney_android.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zentetec.smoney_android.helper.AnalyticsHelper

class LongPressListener(private val layout: ConstraintLayout, private val calculatorView: CalculatorView) :
    View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        calculatorView.saveBookkeepAndRenew(true)

        AnalyticsHelper.sendEventLog(layout.context,"記帳方式","longPressedOK")

        return true
    }

}
