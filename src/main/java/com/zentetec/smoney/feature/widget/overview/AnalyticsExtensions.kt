/*
 * Records widget overview interactions through AnalyticsHelper: each extension packs a fixed event
 * name and at most one parameter into an AnalyticsEvent and passes it to logEvent. Widget-specific
 * events send the widget type under the key "type", using the string from the private
 * getAnalyticsName mapping rather than the enum constant name.
 */
package com.zentetec.smoney.feature.widget.overview

import com.zentetec.smoney.core.analytics.AnalyticsEvent
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.common.WidgetType

// ============================================================================
// WIDGET OVERVIEW EVENTS
// ============================================================================

/**
 * 記錄用戶進入 Widget 概覽頁面
 *
 * @param source 進入來源
 */
fun AnalyticsHelper.logWidgetOverviewEntered(source: String) {
    // The source string is forwarded unchanged under the key "from".
    logEvent(
        AnalyticsEvent(
            "WGT_page_entered",
            mapOf("from" to source)
        )
    )
}

/**
 * 記錄用戶點擊 Widget 預覽圖
 *
 * @param widgetType Widget 類型
 */
fun AnalyticsHelper.logWidgetClicked(widgetType: WidgetType) {
    logEvent(
        AnalyticsEvent(
            "WGT_widget_clicked",
            mapOf("type" to widgetType.getAnalyticsName())
        )
    )
}

/**
 * 記錄用戶點擊 Install 按鈕
 *
 * @param widgetType Widget 類型
 */
fun AnalyticsHelper.logInstallWidgetButtonClicked(widgetType: WidgetType) {
    logEvent(
        AnalyticsEvent(
            "WGT_AddToDesktop_clicked",
            mapOf("type" to widgetType.getAnalyticsName())
        )
    )
}

/**
 * 記錄用戶點擊 Tutorial 圖標
 *
 * @param widgetType Widget 類型
 */
fun AnalyticsHelper.logViewTutorialButtonClicked(widgetType: WidgetType) {
    logEvent(
        AnalyticsEvent(
            "WGT_TutorialButton_clicked",
            mapOf("type" to widgetType.getAnalyticsName())
        )
    )
}

/**
 * 記錄用戶點擊 Toolbar Tutorial 按鈕
 */
fun AnalyticsHelper.logToolbarTutorialClicked() {
    // Only the event name is given, with no parameter map.
    logEvent(
        AnalyticsEvent(
            "WGT_tutorial_clicked"
        )
    )
}

// ============================================================================
// HELPER FUNCTIONS
// ============================================================================

/**
 * 將 WidgetType 轉換為分析用名稱
 */
private fun WidgetType.getAnalyticsName(): String = when (this) {
    // The when has no else branch, so adding a WidgetType constant stops compilation until it gets
    // a name here.
    WidgetType.Balance -> "balance"
    WidgetType.Barcode -> "barcode"
    WidgetType.Calculator -> "calculator"
    // Sent values do not follow the constant names or a single casing style (for example "ai_note"
    // and "SmlRecord"); they go out exactly as written.
    WidgetType.SmartMemo -> "ai_note"
    WidgetType.QuickAccSmall -> "SmlRecord"
    WidgetType.QuickAccMedium -> "MedRecord"
}
