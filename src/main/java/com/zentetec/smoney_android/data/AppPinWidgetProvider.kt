/*
 * Asks the launcher to pin a home-screen widget for a given WidgetType. The type is mapped to its
 * provider class, a broadcast PendingIntent to WidgetPinnedReceiver is attached as the success
 * callback, and any failure becomes a failed Result.
 */
package com.zentetec.smoney_android.data

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.zentetec.smoney.core.common.WidgetType
import com.zentetec.smoney.core.common.ext.isRequestPinAppWidgetSupported
import com.zentetec.smoney.core.common.ext.requestPinAppWidget
import com.zentetec.smoney.core.data.util.PinWidgetProvider

import org.koin.core.annotation.Single

@Single
class AppPinWidgetProvider(
    private val appContext: Context,
) : PinWidgetProvider {
    override fun isRequestPinAppWidgetSupported(): Boolean = appContext.isRequestPinAppWidgetSupported()
    override fun requestPinWidget(widgetType: WidgetType): Result<Boolean> {
        return runCatching {
            val providerClass = widgetType.getWidgetProviderClass()
            // Request code 0 with FLAG_UPDATE_CURRENT means every widget type shares one
            // PendingIntent identity; FLAG_IMMUTABLE keeps the launcher from changing its Intent.
            val successCallback = PendingIntent.getBroadcast(
                appContext,
                0,
                Intent(appContext, WidgetPinnedReceiver::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            // getOrThrow turns a failed inner Result into an exception, which the surrounding
            // runCatching catches and returns as a failure.
            appContext.requestPinAppWidget(providerClass, successCallback = successCallback).getOrThrow()
        }
    }
}
