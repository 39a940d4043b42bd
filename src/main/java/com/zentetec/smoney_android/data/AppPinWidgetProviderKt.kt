/*
 * Maps each WidgetType to the AppWidgetProvider class that draws it, for the pin request in
 * AppPinWidgetProvider. JvmName names the Java facade class AppPinWidgetProviderKt instead of a
 * name derived from the file name.
 */
@file:JvmName("AppPinWidgetProviderKt")

package com.zentetec.smoney_android.data

import android.appwidget.AppWidgetProvider

import com.zentetec.smoney.core.common.WidgetType
import com.zentetec.smoney.feature.widget.balance.BalanceWidgetReceiver
import com.zentetec.smoney.feature.widget.quickacc.medium.MediumQuickAccWidgetReceiver
import com.zentetec.smoney.feature.widget.quickacc.small.SmallQuickAccWidgetReceiver
import com.zentetec.smoney_android.widget.BarcodeWidget
import com.zentetec.smoney_android.widget.CalculatorWidget
import com.zentetec.smoney_android.widget.MemoWidget

import kotlin.reflect.KClass

/**
 * The when has no else branch, so adding a WidgetType entry stops compilation until it gets a
 * provider here.
 */
internal fun WidgetType.getWidgetProviderClass(): KClass<out AppWidgetProvider> {
    return when (this) {
        WidgetType.Balance -> BalanceWidgetReceiver::class
        WidgetType.Barcode -> BarcodeWidget::class
        WidgetType.Calculator -> CalculatorWidget::class
        WidgetType.QuickAccMedium -> MediumQuickAccWidgetReceiver::class
        WidgetType.QuickAccSmall -> SmallQuickAccWidgetReceiver::class
        WidgetType.SmartMemo -> MemoWidget::class
    }
}
