/*
 * Shows a translucent screen of bottom sheets where the user picks the date range for one balance
 * home-screen widget. The widget id comes in as an intent extra and is resolved to a Glance id.
 * The widget's stored state is then read into a Resource, and that Resource decides whether the
 * loading, error or date-range sheet is shown. Confirming a range writes it into the widget state,
 * runs the update use case and then closes the activity. Retrying swaps a UUID key, which restarts
 * the load.
 */
package com.zentetec.smoney.feature.widget.balance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.getAppWidgetState
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.feature.widget.balance.component.DateRangeBottomSheet
import com.zentetec.smoney.feature.widget.balance.component.ErrorBottomSheet
import com.zentetec.smoney.feature.widget.balance.component.LoadingBottomSheet
import com.zentetec.smoney.feature.widget.balance.model.BalanceWidgetData
import com.zentetec.smoney.feature.widget.balance.model.Resource
import com.zentetec.smoney.feature.widget.balance.model.asResource
import com.zentetec.smoney.feature.widget.balance.usecase.UpdateBalanceWidgetDataUseCase
import com.zentetec.smoney.feature.widget.balance.utils.ActivityTranslucentUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import java.util.UUID

class BalanceWidgetSettingActivity : ComponentActivity() {
    companion object {
        const val EXTRA_APP_WIDGET_ID = "appWidgetId"

        /**
         * Builds the intent that opens this screen for the given widget; the id travels under
         * EXTRA_APP_WIDGET_ID.
         */
        fun createIntent(
            context: Context,
            appWidgetId: Int,
        ): Intent {
            return Intent(context, BalanceWidgetSettingActivity::class.java).apply {
                putExtra(EXTRA_APP_WIDGET_ID, appWidgetId)
            }
        }
    }

    private val glanceAppWidgetManager by lazy { GlanceAppWidgetManager(this) }
    private val balanceWidget by lazy { BalanceWidget() }
    /**
     * A missing extra reads as -1 and becomes null here, so fetchWidgetData then fails with
     * IllegalArgumentException and the error sheet appears.
     */
    private val appWidgetId by lazy { intent.getIntExtra(EXTRA_APP_WIDGET_ID, -1).takeIf { it != -1 } }
    private val glanceId by lazy { appWidgetId?.runCatching { glanceAppWidgetManager.getGlanceIdBy(this) }?.getOrNull() }
    private val updateBalanceWidgetDataUseCase by inject<UpdateBalanceWidgetDataUseCase>()

    @Composable
    private fun Content() {
        val context = LocalContext.current
        val coroutineScope = rememberCoroutineScope()
        // Serves only as the produceState key; storing a fresh random UUID cancels the running
        // load and starts a new one.
        val glanceGroupId = remember { mutableStateOf(UUID.randomUUID()) }
        val resourceState =
            produceState<Resource<Pair<GlanceId, BalanceWidgetData>>>(
                initialValue = Resource.Loading(),
                key1 = glanceGroupId.value,
            ) {
                // The produced state survives a key change, so on a retry this still holds the
                // Error from the previous attempt.
                val previousResource = this.value
                this.value = Resource.Loading()
                // After an error, the loading sheet stays up for at least 500 ms before the
                // refetch finishes, rather than being replaced at once.
                if (previousResource is Resource.Error) {
                    delay(500)
                }
                // The Result from fetchWidgetData goes through asResource, and that outcome picks
                // the branch below.
                this.value = fetchWidgetData().asResource()
            }
        when (val resource = resourceState.value) {
            is Resource.Error ->
                ErrorBottomSheet(
                    onDismissRequest = this::finish,
                    onRetry = { glanceGroupId.value = UUID.randomUUID() },
                )
            is Resource.Loading ->
                LoadingBottomSheet(
                    onDismissRequest = this::finish,
                )
            is Resource.Success -> {
                val (glanceId, widgetData) = resource.data
                DateRangeBottomSheet(
                    currentTimeRange = widgetData.timeRange,
                    onTimeRangeConfirmed = { dateRange ->
                        coroutineScope.launch {
                            // Only timeRange changes; every other field of the stored widget data
                            // is copied over unchanged.
                            balanceWidget.updateData(context = context, glanceId = glanceId) { data ->
                                data.copy(timeRange = dateRange)
                            }
                            // Runs only after the new range has been written, so the use case
                            // works from the updated state.
                            updateBalanceWidgetDataUseCase.execute()
                            // The activity finishes last, because closing it earlier would drop
                            // this composition and cancel the coroutine scope before the work
                            // completes.
                            finish()
                        }
                    },
                    onDismissRequest = this::finish,
                )
            }
        }
    }

    /**
     * Any exception from the Glance id lookup or the state read is caught here and returned as a
     * failed Result instead of being thrown.
     */
    private suspend fun fetchWidgetData() =
        runCatching {
            val glanceId =
                glanceAppWidgetManager.getGlanceIdBy(
                    appWidgetId ?: throw IllegalArgumentException("appWidgetId is null"),
                )
            val widgetData: BalanceWidgetData =
                balanceWidget.getAppWidgetState(
                    context = this@BalanceWidgetSettingActivity,
                    glanceId = glanceId,
                )
            glanceId to widgetData
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityTranslucentUtil.convertActivityToTranslucent(this)
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            SMoneyTheme {
                // The outer theme supplies SMoneyTheme.colors, so the inner theme can read its
                // themeId and reapply it with the system dark-mode flag.
                SMoneyTheme(isSystemInDarkTheme(), SMoneyTheme.colors.themeId) {
                    val systemUiController = rememberSystemUiController()
                    val colors = SMoneyTheme.colors
                    // Keyed on isLight, so the system bar color and icon contrast are set again
                    // whenever the palette switches between light and dark; there is nothing to
                    // undo on dispose.
                    DisposableEffect(systemUiController, key2 = colors.isLight) {
                        systemUiController.setSystemBarsColor(
                            color = colors.background,
                            darkIcons = colors.isLight,
                        )
                        onDispose { }
                    }
                    Content()
                }
            }
        }
    }
}
