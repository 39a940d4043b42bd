package com.zentetec.smoney.core.data.util

import com.zentetec.smoney.core.common.WidgetType

interface PinWidgetProvider {
    /**
     * Check if requestPinAppWidget is supported
     */
    fun isRequestPinAppWidgetSupported(): Boolean
    
    /**
     * Request to pin widget
     * @param widgetType Widget type
     * @return Result<Boolean> whether successfully initiated the pin widget request
     */
    fun requestPinWidget(widgetType: WidgetType): Result<Boolean>
    
    /**
     * The empty companion lets extension members be declared on PinWidgetProvider.
     */
    companion object

    /**
     * NoOp never returns a failure. Callers must check the Boolean value, not just isSuccess.
     */
    object NoOp : PinWidgetProvider {
        override fun isRequestPinAppWidgetSupported() = false

        override fun requestPinWidget(widgetType: WidgetType) = Result.success(false)
    }
}
