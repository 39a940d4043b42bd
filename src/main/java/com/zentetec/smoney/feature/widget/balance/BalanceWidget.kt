/*
 * Draws a home-screen balance widget with Glance and keeps each widget instance's data in storage
 * defined by BalanceWidgetDefinition. provideGlance first runs the update use case for the widget
 * id and then composes WidgetContent from the stored state. The edit button opens the settings
 * screen for this widget's app widget id, and the add button logs analytics and opens the main
 * screen on the bookkeeping route. Koin supplies the dependencies when the widget object is
 * created.
 */
package com.zentetec.smoney.feature.widget.balance

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.rememberCoroutineScope
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.currentState
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.common.WidgetIntentRoute
import com.zentetec.smoney.core.data.util.IntentRouter
import com.zentetec.smoney.feature.widget.balance.component.WidgetContent
import com.zentetec.smoney.feature.widget.balance.extensions.createBalanceWidgetSettingIntent
import com.zentetec.smoney.feature.widget.balance.extensions.logWidgetClicked
import com.zentetec.smoney.feature.widget.balance.model.BalanceWidgetData
import com.zentetec.smoney.feature.widget.balance.usecase.UpdateBalanceWidgetDataUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class BalanceWidget : GlanceAppWidget(), KoinComponent {

    private val analyticsHelper: AnalyticsHelper = get()
    private val updateDataUseCase: UpdateBalanceWidgetDataUseCase = get()
    private val intentRouter: IntentRouter = get()

    /**
     * Exact mode composes for the precise size the launcher reports rather than for a fixed set of
     * sizes.
     */
    override val sizeMode: SizeMode
        get() = SizeMode.Exact

    override val stateDefinition: BalanceWidgetDefinition
        get() = BalanceWidgetDefinition

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // Finishes before provideContent, so the first state read below comes after this update
        // has run.
        updateDataUseCase.execute(id)
        provideContent {
            val scope = rememberCoroutineScope()
            // Read from the DataStore given by stateDefinition, so writes made through updateData
            // are what this composition shows.
            val data = currentState<BalanceWidgetData>()

            WidgetContent(
                data = data,
                onEditClick = {
                    val appWidgetId = GlanceAppWidgetManager(context).getAppWidgetId(id)
                    intentRouter.createBalanceWidgetSettingIntent(
                        context = context, appWidgetId = appWidgetId
                    ).apply {
                        // A widget's context is not an activity, so NEW_TASK is needed to start
                        // one; CLEAR_TASK also drops any existing task before settings opens.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    }.let {
                        context.startActivity(it)
                    }
                },
                onAddClick = {
                    analyticsHelper.logWidgetClicked()
                    intentRouter.createMainIntent("", WidgetIntentRoute.Bookkeep())
                        .apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }.let {
                            context.startActivity(it)
                        }
                },
            )
        }
    }

    suspend fun updateData(
        context: Context,
        glanceId: GlanceId,
        updateState: suspend (BalanceWidgetData) -> BalanceWidgetData
    ) {
        // Uses the same state definition the widget reads from; it only writes the state, and the
        // widget redraws when it is next updated.
        updateAppWidgetState(context, BalanceWidgetDefinition, glanceId, updateState)
    }
}
