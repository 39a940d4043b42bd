/*
 * Picks the app language id from the device's primary locale: Simplified Chinese for zh with
 * country CN, Traditional Chinese for any other zh, and English for everything else.
 */
package com.zentetec.smoney.core.common.util

import android.os.Build
import android.os.LocaleList
import com.zentetec.smoney.core.common.variables.LanguageValue
import java.util.Locale

val systemLanguageId: Int get() {
    val locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    LocaleList.getDefault().get(0)
                 else
                    Locale.getDefault()
    // CN is tested before plain zh, so zh-TW or zh-HK reach the Traditional branch while zh-CN
    // stops here.
    return if (locale.language.contains("zh") && locale.country.contains("CN"))
                LanguageValue.SimplifiedChinese.id
           else if (locale.language.contains("en"))
                LanguageValue.English.id
           else if (locale.language.contains("zh"))
                LanguageValue.TraditionalChinese.id
           else
                LanguageValue.English.id
}
