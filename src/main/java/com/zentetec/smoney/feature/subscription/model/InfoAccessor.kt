/*
 * Lets a type hold one value per supported language; getInfo maps TraditionalChinese to twInfo,
 * SimplifiedChinese to chInfo and English to enInfo.
 */
package com.zentetec.smoney.feature.subscription.model

import com.zentetec.smoney.core.common.variables.LanguageValue

interface InfoAccessor<T> {
    val twInfo: T
    val chInfo: T
    val enInfo: T

    fun getInfo(languageValue: LanguageValue): T {
        return when (languageValue) {
            LanguageValue.TraditionalChinese -> twInfo
            LanguageValue.English -> enInfo
            LanguageValue.SimplifiedChinese -> chInfo
        }
    }
}
