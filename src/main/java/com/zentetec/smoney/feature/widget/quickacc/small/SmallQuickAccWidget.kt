/*
 * Shows a home-screen widget with today's and this month's expense totals, and opens the
 * bookkeeping screen when tapped. Each refresh queries the repository, writes the totals and a
 * language flag into that widget instance's Glance state, and then asks Glance to redraw. The
 * composition reads only that stored state, so the numbers on screen change only after a state
 * write. `updateAll` refreshes every placed instance through the same path.
 */
package com.zentetec.smoney.feature.widget.quickacc.small

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.glance.GlanceId
import androidx.glance.GlanceTheme
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.currentState
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.common.WidgetIntentRoute
import com.zentetec.smoney.core.data.repository.BookkeepRepository
import com.zentetec.smoney.core.data.util.IntentRouter
import com.zentetec.smoney.core.domain.GetDateRangeUseCase
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SmallQuickAccWidget : GlanceAppWidget(), KoinComponent {

    val analyticsHelper: AnalyticsHelper by inject()
    val router: IntentRouter by inject()
    private val bookkeepRepository: BookkeepRepository by inject()
    private val getDateRangeUseCase: GetDateRangeUseCase by inject()

    /**
     * Content is composed for the exact size of each placed widget.
     */
    override val sizeMode: SizeMode = SizeMode.Exact

    companion object {
        suspend fun updateAll(context: Context) {
            val glanceManager = GlanceAppWidgetManager(context)
            val widget = SmallQuickAccWidget()
            val glanceIds = glanceManager.getGlanceIds(SmallQuickAccWidget::class.java)

            // One widget object serves every id, because the stored values belong to each
            // glanceId, not to the object.
            glanceIds.forEach { glanceId ->
                widget.updateState(context, glanceId)
            }
        }
    }


    override suspend fun provideGlance(context: Context, id: GlanceId) {
        updateState(context, id)

        provideContent {
            GlanceTheme {
                // Before the first state write these keys are absent, so the display falls back to
                // zero and non-English.
                val todayTotalExpense = currentState(expenseTodayKey) ?: 0.0
                val monthTotalExpense = currentState(expenseMonthKey) ?: 0.0
                val isEnLanguage = currentState(isEnglishLanguageKey) ?: false

                SmallQuickAccWidgetContent(
                    todayTotalExpense,
                    monthTotalExpense,
                    isEnLanguage,
                ) {
                    analyticsHelper.logWidgetClicked()
                    val intent: Intent = router.createMainIntent("", WidgetIntentRoute.Bookkeep())
                    // Starting an activity from a non-activity context requires a new task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }
            }
        }
    }

    private suspend fun updateState(context: Context, glanceId: GlanceId) {
        updateAppWidgetState(context, glanceId) { prefs ->
            val now: ZonedDateTime = ZonedDateTime.now()
            // Truncating to days in the system zone gives the window from midnight to the next
            // midnight; at 14:30 on a day, that is 00:00 of that day to 00:00 of the next.
            val dayStart: ZonedDateTime = now.truncatedTo(ChronoUnit.DAYS)

            // A failed query stores 0.0 rather than aborting the state write.
            val expenseDay = bookkeepRepository.getExpenseAmount(
                dayStart.toEpochSecond(),
                dayStart.plusDays(1).toEpochSecond(),
            ).getOrDefault(0.0)

            val dateRange = getDateRangeUseCase.getMonthRange(now, false)
            val expenseMonth =
                bookkeepRepository.getExpenseAmount(
                    dateRange.first.toEpochSecond(),
                    dateRange.second.toEpochSecond(),
                ).getOrDefault(0.0)

            // The locale list API exists only from Android N; older versions read the single
            // configured locale.
            val isEnLanguage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                context.resources.configuration.locales.get(0).language == "en"
            } else {
                context.resources.configuration.locale.language == "en"
            }

            prefs[expenseTodayKey] = expenseDay
            prefs[expenseMonthKey] = expenseMonth
            prefs[isEnglishLanguageKey] = isEnLanguage
        }

        // Redraws the widget so the composition picks up the values just written.
        update(context, glanceId)
    }


    /**
     * Stored values are looked up by these names, so renaming one leaves existing widgets showing
     * defaults until their next refresh.
     */
    val expenseTodayKey = doublePreferencesKey("expenseToday")
    val expenseMonthKey = doublePreferencesKey("expenseMonth")
    val isEnglishLanguageKey = booleanPreferencesKey("isENLanguage")
}
