/*
 * Gives three sample pie-chart slices, with expenses in descending order: 2000, 1000, 500.
 */
package com.zentetec.smoney.feature.report.data

import com.zentetec.smoney.core.model.report.ReportPieChartResource

/**
 * rangeType is the raw value 0 here, not an enum ordinal. Every categoryId is 0.
 */
val reportPieChartResourceTestData = listOf<ReportPieChartResource>(
    ReportPieChartResource(
        categoryId = 0,
        expense = 2000.0,
        categoryName = "房租",
        categoryIcon = "icon_bread_0",
        rangeType = 0,
        expenseColor = "color_meal",
        loadingProgress = 0.555,
    ),
    ReportPieChartResource(
        categoryId = 0,
        expense = 1000.0,
        categoryName = "午餐午餐午餐午餐午餐午餐午餐",
        categoryIcon = "icon_backpack_0",
        rangeType = 0,
        expenseColor = "color_shopping",
        loadingProgress = 0.3,
    ),
    ReportPieChartResource(
        categoryId = 0,
        expense = 500.0,
        categoryName = "旅行旅行旅行旅行旅行旅行旅行",
        categoryIcon = "icon_box_0",
        rangeType = 0,
        expenseColor = "color_entertainment",
        loadingProgress = 0.2222,
    )
)
