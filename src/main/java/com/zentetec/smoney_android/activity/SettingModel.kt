/*
 * Holds one row of a settings list: a fixed title plus content and header types, along with
 * mutable display values and the switch or click callbacks the row triggers.
 */
package com.zentetec.smoney_android.activity

import android.widget.CompoundButton

import com.zentetec.smoney_android.R

/**
 * 設定列表資料
 */
data class SettingModel(
    val title: String,
    val contentType: ContentType,
    var isClickable: Boolean,
    val headerType: HeaderType) {

    // 設定項目顯示的使用者數值
    var userValue: String = ""
    // Switch類型的設定model，為switch的On、Off決定
    var switchIsChecked: Boolean = false
    // Switch類型的設定model，其Switch按下去時，所觸發設定的動作
    var onSwitchChangeListener: CompoundButton.OnCheckedChangeListener? = null

    var clickAction: (() -> Unit)? = null
    /**
     * A color resource ID, not a color value: black when the switch is on and dark gray when it is
     * off.
     */
    val textColor: Int
        get() = if (switchIsChecked) R.color.colorBlack else R.color.colorDarktGray

    /**
     * Lists only the constructor fields and leaves out userValue, the switch state and the
     * callbacks.
     */
    override fun toString(): String {
        return "SettingModel(title=$title, contentType=$contentType, isClickable=$isClickable, headerType=$headerType)"
    }

}
