/*
 * Holds serializable display state: theme, whether English is active, whether an entry was made
 * today, the last entry's id, encouragement text and quick-entry categories. @Keep guards the
 * fields from shrinking.
 */
package com.zentetec.smoney.feature.widget.quickacc.medium.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class MediumQuickAccWidgetData(
    /**
     * 是否为深色模式
     */
    val isDarkMode: Boolean,
    /**
     * 当前语言环境是否为英语
     */
    val isENLanguage: Boolean,
    /**
     * 今天是否记过账
     */
    val hasBeenAccountingToday: Boolean,
    /**
     * 上次记账的账单 ID
     */
    val lastBookkeepId: Int,
    /**
     * 当即无记账时的鼓励文案
     */
    val encourageText: String,
    /**
     * 可快速记账的分类列表
     */
    val categories: List<Category>,
) {

    /**
     * Icon and color are stored as resource name strings, not integer ids.
     */
    @Serializable
    @Keep
    data class Category(
        val categorySecondaryId: Int,
        val categoryIconResName: String,
        val primaryColorResName: String,
        val name: String,
    )

    companion object {
        /**
         * A getter, so each access builds a fresh instance; lastBookkeepId is -1 and the text and
         * list are empty.
         */
        val defaultInstance: MediumQuickAccWidgetData
            get() = MediumQuickAccWidgetData(
                isDarkMode = false,
                isENLanguage = false,
                hasBeenAccountingToday = false,
                lastBookkeepId = -1,
                encourageText = "",
                categories = emptyList(),
            )
    }
}
