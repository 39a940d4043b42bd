/*
 * Builds a home-screen widget that shows up to five quick-entry category buttons plus an
 * encouragement line, and opens the app's bookkeeping screen when a button is tapped. Before every
 * render, updateState reads the bookkeeping and category repositories, merges the result with the
 * widget's stored state and saves it. provideContent then draws from that stored state. The stored
 * lastBookkeepId and encourageText carry over between refreshes, so each refresh depends on what
 * the previous one wrote. updateAll runs the same refresh for every placed instance.
 */
package com.zentetec.smoney.feature.widget.quickacc.medium

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Build.VERSION.SDK_INT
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
import com.zentetec.smoney.core.data.repository.CategoryPrimaryRepository
import com.zentetec.smoney.core.data.repository.CategorySecondaryRepository
import com.zentetec.smoney.core.data.util.IntentRouter
import com.zentetec.smoney.feature.widget.quickacc.medium.R
import com.zentetec.smoney.feature.widget.quickacc.medium.model.MediumQuickAccWidgetData
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MediumQuickAccWidget : GlanceAppWidget(), KoinComponent {

    /**
     * Exact size mode composes the content for the exact size the launcher reports for each widget
     * instance.
     */
    override val sizeMode: SizeMode = SizeMode.Exact
    /**
     * Holds one MediumQuickAccWidgetData per widget id, which updateState rewrites and
     * currentState reads back.
     */
    override val stateDefinition = MediumQuickAccWidgetDefinition()

    /**
     * Koin resolves these dependencies lazily, on first use.
     */
    private val analyticsHelper: AnalyticsHelper by inject()
    private val router: IntentRouter by inject()
    private val bookkeepRepository: BookkeepRepository by inject()
    private val categoryPrimaryRepository: CategoryPrimaryRepository by inject()
    private val categorySecondaryRepository: CategorySecondaryRepository by inject()

    /**
     * Recomputes the stored state inside updateAppWidgetState, then asks Glance to redraw that
     * widget id.
     */
    private suspend fun updateState(context: Context, id: GlanceId) {
        updateAppWidgetState(context, stateDefinition, id) { state ->
            // Theme, Language
            val isDarkMode = context.resources.configuration.uiMode and
                // Masking isolates the night bits, so the result depends only on night mode and
                // not on other uiMode flags.
                Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
            // The locales list exists only from API 24; older devices fall back to the single
            // deprecated locale.
            val languageCode = if (SDK_INT >= Build.VERSION_CODES.N) {
                context.resources.configuration.locales[0].language
            } else {
                @Suppress("DEPRECATION")
                context.resources.configuration.locale.language
            }
            val isEnglish = languageCode == "en"

            // New Bookkeep
            val lastId = bookkeepRepository.getLastId().getOrNull() ?: -1
            // If the last id is 12 and the stored id is 10, a bookkeep was added since the last
            // refresh; a failed lookup gives -1, which never counts as new.
            val hasNewBookkeep = lastId > state.lastBookkeepId

            // Categories: the widget shows up to five, filled up with default expense categories
            val existCategories = bookkeepRepository.getMediumQuickAccWidgetCategories(5)
                .getOrElse { emptyList() }
                .map { category ->
                    MediumQuickAccWidgetData.Category(
                        categoryIconResName = category.categoryIconResName,
                        primaryColorResName = category.primaryColorResName,
                        name = category.name,
                        categorySecondaryId = category.categorySecondaryId
                    )
                }

            // Three stored categories give restCount 2, so two default expense categories are
            // appended.
            val restCount = 5 - existCategories.size
            val categories = if (restCount <= 0) existCategories
                else {
                    val defaultCategoriesIds = defaultCategories.map { it.id }
                    val existCategoriesIds = existCategories.map { it.categorySecondaryId }
                    // Only ids in defaultCategories that are not already shown are used, so the
                    // list has no duplicates and at most five entries.
                    existCategories + categorySecondaryRepository.getAllExpenseCategories()
                        .getOrElse { emptyList() }
                        .filter { it.secondaryCateId in defaultCategoriesIds && it.secondaryCateId !in existCategoriesIds }
                        .take(restCount)
                        .map { secondaryCategory ->
                            val categoryPrimary = categoryPrimaryRepository.getById(secondaryCategory.primaryCateId).getOrNull()
                            // When the primary category lookup fails, the colour name is an empty
                            // string.
                            MediumQuickAccWidgetData.Category(
                                categoryIconResName = secondaryCategory.iconUrl,
                                name = secondaryCategory.name,
                                categorySecondaryId = secondaryCategory.secondaryCateId,
                                primaryColorResName = categoryPrimary?.color ?: ""
                            )
                        }
                }

            // Encourage Text
            val hasBeenAccountingToday = bookkeepRepository.getLastDate().map { it ?: 0L }.getOrNull()?.let { lastDate ->
                ZonedDateTime.ofInstant(Instant.ofEpochSecond(lastDate), ZoneId.systemDefault()).toLocalDate() == LocalDate.now()
            } ?: false
            // Applies only after a bookkeep today: English always gets the first array entry, a
            // new bookkeep picks a random one, and otherwise the previous text is kept so it does
            // not change on every refresh.
            val encourageText = if (hasBeenAccountingToday) {
                val encourageTexts = context.resources.getStringArray(R.array.quick_acc_medium_subTitles).toList()
                when {
                    isEnglish -> encourageTexts.first()
                    hasNewBookkeep -> encourageTexts.random()
                    else -> state.encourageText
                }
            } else context.getString(R.string.quick_acc_medium_subTitle_default)

            // Saving lastId here is what the next refresh compares against to detect a new
            // bookkeep.
            state.copy(
                isDarkMode = isDarkMode,
                isENLanguage = isEnglish,
                hasBeenAccountingToday = hasBeenAccountingToday,
                lastBookkeepId = lastId,
                encourageText = encourageText,
                categories = categories
            )
        }
        // Asks Glance to redraw this widget instance so the saved state is shown.
        update(context, id)
    }

    /**
     * Refreshes state first, so the first composition already has current data.
     */
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        updateState(context, id)
        provideContent {
            GlanceTheme {
                // Reads the state saved by updateState for this widget id.
                val state: MediumQuickAccWidgetData = currentState()
                MediumQuickAccWidgetContent(
                    isLoading = false,
                    isError = false,
                    list = state.categories,
                    encourageText = state.encourageText,
                    onAddButtonClick = { launchBookkeep(context) },
                    onCategoryButtonClick = { launchBookkeepForCategory(context, it) },
                )
            }
        }
    }

    private fun launchBookkeep(context: Context) {
        analyticsHelper.logWidgetClicked()
        // NEW_TASK is required because the activity is started from a non-activity context.
        router.createMainIntent("", WidgetIntentRoute.Bookkeep()).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }.also {
            context.startActivity(it)
        }
    }

    private fun launchBookkeepForCategory(context: Context, categoryId: Int) {
        analyticsHelper.logWidgetClicked()
        // The tapped category's secondary id goes into the route, so the bookkeeping screen opens
        // with that category.
        router.createMainIntent("", WidgetIntentRoute.Bookkeep(categoryId)).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }.also {
            context.startActivity(it)
        }
    }

    companion object {
        /**
         * Refreshes each placed instance one after another; with no instances placed, nothing
         * runs.
         */
        suspend fun updateAll(context: Context) {
            val manager = GlanceAppWidgetManager(context)
            val widget = MediumQuickAccWidget()
            manager.getGlanceIds(widget::class.java).forEach {
                widget.updateState(context, it)
            }
        }
    }

}
