package com.zentetec.smoney.core.common.variables

import java.util.Locale

/**
 * [id] is the stored language id and equals the ordinal: 0 zh-TW, 1 en, 2 zh-CN.
 */
enum class LanguageValue(val id: Int, val text: String, val locale: Locale) {
    TraditionalChinese(0, "繁體中文", Locale.TRADITIONAL_CHINESE),
    English(1, "English", Locale.ENGLISH),
    SimplifiedChinese(2, "简体中文", Locale.SIMPLIFIED_CHINESE);
}
