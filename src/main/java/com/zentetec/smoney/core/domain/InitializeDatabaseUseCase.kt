/*
 * Seeds the local database with default rows when they are missing. One execute call checks three
 * tables in order: primary categories, then secondary categories, then settings. It fills each
 * table only when its count is zero, so a table that already holds data is left as it is. Category
 * names come from string resources through the context. Setting values come from the injected
 * transformation, except the language, which is read from the system and also written to
 * preferences.
 */
package com.zentetec.smoney.core.domain

import android.content.Context
import com.zentetec.smoney.core.common.util.systemLanguageId
import com.zentetec.smoney.core.common.variables.CategoryPrimaryValue
import com.zentetec.smoney.core.common.variables.CategorySecondaryValue
import com.zentetec.smoney.core.common.variables.SettingValue
import com.zentetec.smoney.core.data.repository.CategoryPrimaryRepository
import com.zentetec.smoney.core.data.repository.CategorySecondaryRepository
import com.zentetec.smoney.core.data.repository.SettingRepository
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.data.util.getSettingTransformFunction
import com.zentetec.smoney.core.model.PrefsData
import com.zentetec.smoney.core.model.database.CategoryPrimary
import com.zentetec.smoney.core.model.database.CategorySecondary
import com.zentetec.smoney.core.model.database.Setting
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.annotation.Factory

/**
 * Initialize database values
 * check exist data and set init value to database
 */
@Factory
class InitializeDatabaseUseCase(
    private val context: Context, // get string from string resource
    private val prefsRepository: PrefsRepository, // repository of sharedPreference(for update)
    private val categoryPrimaryRepository: CategoryPrimaryRepository,
    private val categorySecondaryRepository: CategorySecondaryRepository,
    private val settingRepository: SettingRepository,
    private val settingTransformation: (SettingValue, PrefsData) -> String = getSettingTransformFunction(),
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    /**
     * Runs on the injected dispatcher, which is IO by default, so the repository and resource
     * calls happen off the caller's thread.
     */
    suspend fun execute(): Result<Unit> = withContext(dispatcher) {
        // Any exception thrown inside, including one raised by getOrThrow on a failed count or
        // settings insert, is returned as a failed Result and is not rethrown.
        runCatching {
            // checking category primary
            if (categoryPrimaryRepository.getCount().getOrThrow() == 0) {
                categoryPrimaryRepository.insert(
                    CategoryPrimaryValue.values().map {
                        // Builds one row for each enum constant. Each name is resolved at seeding
                        // time, so it is stored in the language of the context at that moment.
                        CategoryPrimary(
                            type = it.type,
                            name = context.getString(it.textResId),
                            color = it.colorResName
                        )
                    }
                )
            }

            // checking category secondary
            if (categorySecondaryRepository.getCount().getOrThrow() == 0) {
                categorySecondaryRepository.insert(
                    CategorySecondaryValue.values().map {
                        // Each secondary row stores the id of its primary category, and the
                        // primary table is seeded just above, before this one.
                        CategorySecondary(
                            secondaryCateId = it.id,
                            type = it.type,
                            primaryCateId = it.primaryCategory.id,
                            name = context.getString(it.textResId),
                            iconUrl = it.defaultIconResName
                        )
                    }
                )
            }

            // checking setting
            // PrefsData is used to initial other value in database
            val prefsData = PrefsData()
            // Settings are added only when the table is completely empty, so if even one row
            // exists, no keys are added.
            if (settingRepository.getCount().getOrThrow() == 0) {
                settingRepository.insert(
                    SettingValue.values().map {
                        // Language is the only setting that does not come from
                        // settingTransformation.
                        if (it == SettingValue.LanguageId) {
                            // language id comes from the system and is also stored in prefs
                            systemLanguageId.let { languageId ->
                                prefsRepository.updateLanguage(languageId)
                                // The same system language id goes to preferences and, converted
                                // to text with toString, into the settings table.
                                Setting(
                                    key = it.key,
                                    value = languageId.toString()
                                )
                            }
                        } else {
                            // Every other key is derived from the one PrefsData built above with
                            // its default values, shared by all keys.
                            Setting(it.key, settingTransformation(it, prefsData))
                        }
                    }
                ).getOrThrow()
            }
        }
    }
}
