/*
 * Refreshes the app's home-screen widgets after data changes. execute runs on the injected
 * dispatcher, which defaults to Dispatchers.Main.immediate. It sends an update broadcast to each
 * listed widget provider that is not in excludeWidgets, then refreshes the balance widget data and
 * the two quick access widgets, in that order. Any throwable from these steps is returned as
 * Result.failure instead of being thrown, and the steps after it do not run.
 */
package com.zentetec.smoney_android.usecase

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent

import com.zentetec.smoney.core.domain.UpdateAppWidgetsUseCase
import com.zentetec.smoney.feature.widget.balance.usecase.UpdateBalanceWidgetDataUseCase
import com.zentetec.smoney.feature.widget.quickacc.medium.MediumQuickAccWidget
import com.zentetec.smoney.feature.widget.quickacc.small.SmallQuickAccWidget
import com.zentetec.smoney_android.widget.BarcodeWidget
import com.zentetec.smoney_android.widget.CalculatorWidget
import com.zentetec.smoney_android.widget.MemoWidget
import com.zentetec.smoney_android.widget.ThismonthWidget
import com.zentetec.smoney_android.widget.ThisweekWidget
import com.zentetec.smoney_android.widget.ThisyearWidget
import com.zentetec.smoney_android.widget.TodayWidget

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.koin.core.annotation.Factory

@Factory
class UpdateAppWidgetUseCaseImpl(
    private val applicationContext: Context,
    private val updateBalanceWidgetDataUsecase: UpdateBalanceWidgetDataUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Main.immediate
) : UpdateAppWidgetsUseCase {
    /**
     * Sends ACTION_APPWIDGET_UPDATE explicitly to widgetClass, carrying the ids of every placed
     * instance of that provider as reported by AppWidgetManager; if none are placed, the array is
     * empty.
     */
    private fun updateAppWidget(context: Context, widgetClass: Class<out AppWidgetProvider> ) {
        val intent = Intent(context, widgetClass)
        intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        val widgetManager = AppWidgetManager.getInstance(context)
        val ids: IntArray = widgetManager.getAppWidgetIds(ComponentName(
            context,
            widgetClass
        ))
        // AppWidgetProvider.onReceive calls onUpdate only when this extra holds a non-empty id
        // array, so a provider with no placed widgets ignores the broadcast.
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
        context.sendBroadcast(intent)
    }

    override suspend fun execute(excludeWidgets: List<Class<out AppWidgetProvider>>): Result<Unit> {
        return withContext(dispatcher) {
            try {
                listOf(
                    BarcodeWidget::class.java,
                    CalculatorWidget::class.java,
                    MemoWidget::class.java,
                    TodayWidget::class.java,
                    ThismonthWidget::class.java,
                    ThisweekWidget::class.java,
                    ThisyearWidget::class.java,
                )
                    // Remove exclude widget
                    .filter {
                        // Exclusion compares Class objects, so only exact provider classes are
                        // skipped; for example, excluding MemoWidget leaves six broadcasts.
                        !excludeWidgets.contains(it)
                    }
                    .forEach {
                        updateAppWidget(applicationContext, it)
                    }

                // Update balance widget
                updateBalanceWidgetDataUsecase.execute().getOrThrow()

                // Update quick access widget
                SmallQuickAccWidget.updateAll(applicationContext)
                MediumQuickAccWidget.updateAll(applicationContext)

                Result.success(Unit)
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }
    }
}
