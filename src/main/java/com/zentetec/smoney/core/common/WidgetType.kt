/*
 * The six widget kinds; @Keep stops shrinking tools from removing or renaming them.
 */
package com.zentetec.smoney.core.common

import androidx.annotation.Keep

@Keep
enum class WidgetType {
    Balance,
    Barcode,
    Calculator,
    QuickAccMedium,
    QuickAccSmall,
    SmartMemo;

    companion object
}
