/*
 * Settings items call through this interface to report a dark-mode toggle and to request a picker
 * dialog.
 */
package com.zentetec.smoney.feature.setting

// 설정 아이템 클릭을 처리하는 delegate
interface SettingItemClickDelegate {
    fun onDarkModeChanged(isDarkMode: Boolean)

    fun onOpenDialogPickerRequest(
        title: String,
        values: List<String>,
        select: Int,
        onSelected: (Int) -> Unit
    )
}
