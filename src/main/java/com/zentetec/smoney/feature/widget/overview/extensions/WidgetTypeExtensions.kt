/*
 * Maps each WidgetType to the string resources, preview drawable and list position used on the
 * widget overview screen, and lists every type in that position order. Each mapping is a `when`
 * expression with no `else`, so adding a WidgetType stops compilation until every mapping covers
 * it. valuesByOverviewOrder depends only on overviewOrder.
 */
package com.zentetec.smoney.feature.widget.overview.extensions

import com.zentetec.smoney.core.common.WidgetType
import com.zentetec.smoney.feature.widget.overview.R

/**
 * 取得名稱Res id
 *
 * @receiver 小工具類別
 */
internal val WidgetType.nameRes: Int
    get() {
        return when (this) {
            WidgetType.Balance -> R.string.widget_overview_balance_name
            WidgetType.QuickAccSmall -> R.string.widget_overview_quickacc_small_name
            WidgetType.QuickAccMedium -> R.string.widget_overview_quickacc_medium_name
            WidgetType.Calculator -> R.string.widget_overview_calculator_name
            WidgetType.Barcode -> R.string.widget_overview_barcode_name
            WidgetType.SmartMemo -> R.string.widget_overview_smartmemo_name
        }
    }

/**
 * 取得介紹Res id
 *
 * @receiver 小工具類別
 */
internal val WidgetType.descriptionRes: Int
    get() {
        return when (this) {
            WidgetType.Balance -> R.string.widget_overview_balance_description
            WidgetType.QuickAccSmall -> R.string.widget_overview_quickacc_small_description
            WidgetType.QuickAccMedium -> R.string.widget_overview_quickacc_medium_description
            WidgetType.Calculator -> R.string.widget_overview_calculator_description
            WidgetType.Barcode -> R.string.widget_overview_barcode_description
            WidgetType.SmartMemo -> R.string.widget_overview_smartmemo_description
        }
    }

/**
 * 取得預覽圖res id
 */
internal val WidgetType.previewImageRes: Int
    get() {
        return when (this) {
            WidgetType.Balance -> R.drawable.widget_overview_balance_preview
            WidgetType.QuickAccSmall -> R.drawable.widget_overview_quickacc_small_preview
            WidgetType.QuickAccMedium -> R.drawable.widget_overview_quickacc_medium_preview
            WidgetType.Calculator -> R.drawable.widget_overview_calculator_preview
            WidgetType.Barcode -> R.drawable.widget_overview_barcode_preview
            WidgetType.SmartMemo -> R.drawable.widget_overview_smartmemo_preview
        }
    }

/**
 * 取得小工具顯示順序
 *
 * @receiver 小工具類別
 */
internal val WidgetType.overviewOrder: Int
    get() {
        // This order differs from the order used in the other mappings: SmartMemo comes before
        // Barcode and Calculator. Lower numbers are listed higher.
        return when (this) {
            WidgetType.Balance -> 1
            WidgetType.QuickAccSmall -> 2
            WidgetType.QuickAccMedium -> 3
            WidgetType.SmartMemo -> 4
            WidgetType.Barcode -> 5
            WidgetType.Calculator -> 6
        }
    }

/**
 * 根據概覽列表順序的值來取得所有[WidgetType]
 *
 * @return 從上到下的列表順序
 */
internal fun WidgetType.Companion.valuesByOverviewOrder(): Array<WidgetType> {
    // values() returns declaration order, and sortedBy then sorts by overviewOrder. Because
    // sortedBy is stable, types with equal orders keep their declaration order. With the current
    // numbers the result is Balance, QuickAccSmall, QuickAccMedium, SmartMemo, Barcode,
    // Calculator.
    return WidgetType.values()
        .sortedBy { it.overviewOrder }
        .toTypedArray()
}
