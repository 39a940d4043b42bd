/*
 * Holds one settings row with a fixed title, content type and header type, plus mutable click
 * state, switch state, callbacks and user values that are set after construction.
 */
package com.zentetec.smoney_android.ui.setting

import android.view.View
import android.widget.CompoundButton
import com.zentetec.smoney_android.R

data class SettingModel(
        val title: String,
        val contentType: ContentType,
        var isClickable: Boolean,
        val headerType: HeaderType
) {
    /**
     * These body properties are outside the constructor, so equals, hashCode and copy ignore them.
     */
    var clickAction: (() -> Unit)? = null
    var switchIsChecked = false
    var onSwitchChangeListener: CompoundButton.OnCheckedChangeListener? = null
    var onSwitchClickListener: View.OnClickListener? = null
    var userValue: String = ""
    var userSecondValue: String = ""

    /**
     * Gives a color resource ID rather than a color value.
     */
    val textColor: Int
        get() = if (switchIsChecked) R.color.colorBlack else R.color.colorDarkGray
}
