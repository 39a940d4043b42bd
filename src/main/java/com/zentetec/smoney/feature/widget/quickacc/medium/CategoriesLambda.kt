package com.zentetec.smoney.feature.widget.quickacc.medium

import androidx.compose.runtime.Composable
import androidx.glance.LocalContext
import com.zentetec.smoney.core.common.variables.CategorySecondaryValue
import com.zentetec.smoney.feature.widget.quickacc.medium.model.MediumQuickAccWidgetData

/**
 * 以固定類別顯示的小工具內容
 */
internal val categoriesContent: @Composable () -> Unit = {
    val context = LocalContext.current
    val categoryValues = listOf(
        CategorySecondaryValue.Breakfast,
        CategorySecondaryValue.Lunch,
        CategorySecondaryValue.Dinner,
        CategorySecondaryValue.Drinks,
        CategorySecondaryValue.Shopping
    )
    val categories = categoryValues.map { categoryValue ->
        MediumQuickAccWidgetData.Category(
            1,
            categoryValue.defaultIconResName,
            categoryValue.primaryCategory.colorResName,
            context.getString(categoryValue.textResId)
        )
    }
    MediumQuickAccWidgetContent(
        false,
        false,
        categories,
        context.getString(R.string.quick_acc_medium_subTitle_default),
        {},
        {}
    )
}
