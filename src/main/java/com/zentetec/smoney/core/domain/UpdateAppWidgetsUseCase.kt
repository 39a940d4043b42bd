/*
 * Contract for refreshing app widgets, skipping provider classes listed in excludeWidgets.
 */
package com.zentetec.smoney.core.domain

import android.appwidget.AppWidgetProvider

/**
 * Update Widgets
 */
interface UpdateAppWidgetsUseCase {
    suspend fun execute(excludeWidgets: List<Class<out AppWidgetProvider>> = emptyList()): Result<Unit>
}
