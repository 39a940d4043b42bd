/*
 * Sets a TextView's text color from the sign of an amount. The disabled state overrides everything
 * else, positive and negative amounts get fixed hex colors, and zero uses the main text color
 * resource.
 */
package com.zentetec.smoney_android.ext

import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zentetec.smoney_android.R

fun TextView.setColorByAmount(amount: Double, enabled: Boolean) {
    if (!enabled) {
        setTextColor(ContextCompat.getColor(context, R.color.color_828282))
    } else if (amount > 0) {
        setTextColor(Color.parseColor("#EB5757"))
    } else if (amount < 0) {
        setTextColor(Color.parseColor("#2F80ED"))
    } else {
        setTextColor(ContextCompat.getColor(context, R.color.color_main_text))
    }
}
