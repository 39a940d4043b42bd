package com.zentetec.smoney.feature.home.data

import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import com.zentetec.smoney.core.model.home.HomeItemResource

/**
 * 首页 日历Tab Page 数据测试用例
 */
val calendarHomeItemResourceTestData: List<HomeItemResource> = listOf(
    HomeItemResource(
        0,
        type = BookkeepTypeValue.EXPENSE.type,
        amount = 4000.0,
        name = "Food 1",
        icon = "icon_bag_0",
        primaryCateId = 1
    ),
    HomeItemResource(
        0,
        type = BookkeepTypeValue.INCOME.type,
        amount = 5000.0,
        name = "Food 2",
        icon = "icon_bag_0",
        primaryCateId = 2
    ),
    HomeItemResource(
        0,
        type = BookkeepTypeValue.EXPENSE.type,
        amount = 6000.0,
        name = "Food 3",
        icon = "icon_bag_0",
        primaryCateId = 3
    )
)
