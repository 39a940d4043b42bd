package com.zentetec.smoney.feature.home.data

import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import com.zentetec.smoney.core.model.home.HomeItemResource
import java.time.ZonedDateTime

/**
 * 首页 饼状经汇Pie Page 数据测试用例
 */
val pieChartHomeItemResourceTestData: Map<Pair<ZonedDateTime, Double>, List<HomeItemResource>> = mapOf(
    Pair(
        Pair(ZonedDateTime.now().withMonth(2).withDayOfMonth(24), -5000.0),
        listOf(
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
    ),
    Pair(
        Pair(ZonedDateTime.now().withMonth(2).withDayOfMonth(23), 0.0),
        listOf(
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
    ),
    Pair(
        Pair(ZonedDateTime.now().withMonth(2).withDayOfMonth(22), 6000.0),
        listOf(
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
    )
)
