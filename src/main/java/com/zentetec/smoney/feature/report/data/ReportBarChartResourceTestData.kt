/*
 * Supplies fixed sample data for the report's bar chart: a map from a category key to the bars of
 * its sub-categories. Each key holds the category total and a progress value, and its list splits
 * both among sub-entries. For 飲食, 10000 + 5000 + 3000 = 18000 and 0.3 + 0.2 + 0.05 = 0.55. For 交通,
 * 10000 + 5000 = 15000 and 0.2 + 0.15 = 0.35. For 學習, the single entry repeats the key's 3000 and
 * 0.2. Because mapOf keeps insertion order, iteration yields the categories in descending totals:
 * 18000, 15000, 3000.
 */
package com.zentetec.smoney.feature.report.data

import com.zentetec.smoney.core.model.report.ReportBarChartKey
import com.zentetec.smoney.core.model.report.ReportBarChartResource

/**
 * All category and sub-category ids are 0, so the entries differ only in their names, amounts and
 * colours. Some sub-category names repeat a two-character word seven times, giving long labels.
 * Every previousAmount is 0, so no entry carries a prior-period figure.
 */
val reportBarChartResourceTestData = mapOf<ReportBarChartKey, List<ReportBarChartResource>>(
    Pair(
        ReportBarChartKey(
            categoryId = 0,
            categoryName = "飲食",
            expenseColor = "color_meal",
            totalAmount = 18000.0,
            loadingProgress = 0.55,
        ),
        listOf(
            ReportBarChartResource(
                subCategoryId = 0,
                amount = 10000.0,
                categoryName = "飲食",
                subCategoryName = "房租",
                expenseColor = "color_meal",
                previousAmount = 0,
                loadingProgress = 0.3,
            ),
            ReportBarChartResource(
                subCategoryId = 0,
                amount = 5000.0,
                categoryName = "交通",
                subCategoryName = "午餐午餐午餐午餐午餐午餐午餐",
                expenseColor = "color_meal",
                previousAmount = 0,
                loadingProgress = 0.2,
            ),
            ReportBarChartResource(
                subCategoryId = 0,
                amount = 3000.0,
                categoryName = "學習",
                subCategoryName = "旅行旅行旅行旅行旅行旅行旅行",
                expenseColor = "color_meal",
                previousAmount = 0,
                loadingProgress = 0.05,
            ),
        )
    ),
    Pair(
        ReportBarChartKey(
            categoryId = 0,
            categoryName = "交通",
            expenseColor = "color_transport",
            totalAmount = 15000.0,
            loadingProgress = 0.35,
        ),
        listOf(
            ReportBarChartResource(
                subCategoryId = 0,
                amount = 10000.0,
                categoryName = "交通",
                subCategoryName = "房租",
                expenseColor = "color_transport",
                previousAmount = 0,
                loadingProgress = 0.2,
            ),
            ReportBarChartResource(
                subCategoryId = 0,
                amount = 5000.0,
                categoryName = "交通",
                subCategoryName = "午餐午餐午餐午餐午餐午餐午餐",
                expenseColor = "color_transport",
                previousAmount = 0,
                loadingProgress = 0.15,
            ),
        )
    ),
    Pair(
        ReportBarChartKey(
            categoryId = 0,
            categoryName = "學習",
            expenseColor = "color_entertainment",
            totalAmount = 3000.0,
            loadingProgress = 0.2,
        ),
        listOf(
            ReportBarChartResource(
                subCategoryId = 0,
                amount = 3000.0,
                categoryName = "學習",
                subCategoryName = "旅行旅行旅行旅行旅行旅行旅行",
                expenseColor = "color_entertainment",
                previousAmount = 0,
                loadingProgress = 0.2,
            ),
        )
    )
)
