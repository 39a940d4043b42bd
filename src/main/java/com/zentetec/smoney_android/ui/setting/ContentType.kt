package com.zentetec.smoney_android.ui.setting

import com.zentetec.smoney.feature.setting.R

/** The trailing widget of a SettingModel row; the names are those of the res array setting_row_values. */
enum class ContentType { TEXT, SWITCH, ARROW, LOCK }

/** The group of a SettingModel row, with the title and icon its header shows. */
enum class HeaderType(val titleId: Int, val drawableId: Int) {
    MY_ACCOUNT(R.string.setting_header_account, R.drawable.ic_account),
    GENERAL(R.string.setting_header_preference, R.drawable.ic_gear2),
    OTHERS(R.string.setting_header_aboutUs, R.drawable.ic_dots),
}
