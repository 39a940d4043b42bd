package com.zentetec.smoney.core.model.widget

/**
 * 中号快捷记账小组件的记账分类结构
 */
data class MediumQuickAccWidgetCategory(
    val categorySecondaryId: Int,
    val categoryIconResName: String,
    val primaryColorResName: String,
    val name: String,
)
