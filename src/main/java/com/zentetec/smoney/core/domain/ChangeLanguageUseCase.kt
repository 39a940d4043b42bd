/*
 * Renames every first- and second-level category in storage to the strings of a chosen language,
 * then returns a message in that language. execute moves to the injected dispatcher, which is IO
 * by default, and builds a Context for the target language. It fills an id-to-name map from the
 * CategoryPrimaryValue and CategorySecondaryValue enums and writes each map through its
 * repository, primary first. The invoice category is found by its icon URL and renamed on its own.
 * Exceptions thrown along the way come back as a failed Result rather than being thrown to the
 * caller.
 */
package com.zentetec.smoney.core.domain

import android.content.Context
import androidx.annotation.StringRes
import com.zentetec.smoney.core.common.ext.asLanguageValue
import com.zentetec.smoney.core.common.ext.getLanguageContext
import com.zentetec.smoney.core.common.variables.CategoryPrimaryValue
import com.zentetec.smoney.core.common.variables.CategorySecondaryValue
import com.zentetec.smoney.core.data.model.database.INVOICE_CATEGORY_ICON_URL
import com.zentetec.smoney.core.data.model.database.getInvoiceCategoryName
import com.zentetec.smoney.core.data.repository.CategoryPrimaryRepository
import com.zentetec.smoney.core.data.repository.CategorySecondaryRepository
import com.zentetec.smoney.core.model.database.CategorySecondary
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.annotation.Factory

/**
 * 更改第一層、第二層類別名稱
 */
@Factory
class ChangeLanguageUseCase(
    private val appContext: Context,
    private val categoryPrimaryRepository: CategoryPrimaryRepository,
    private val categorySecondaryRepository: CategorySecondaryRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     *  @param languageId 新語言的 id
     *  @param notifyResId 完成後以新語言回傳的字串資源
     */
    suspend fun execute(
        languageId: Int,
        @StringRes notifyResId: Int
    ): Result<String> {
        // The work runs on the injected dispatcher, so repository writes and resource lookups
        // leave the caller's thread, and tests can pass a different dispatcher.
        return withContext(dispatcher) {
            // runCatching turns any exception below, including those rethrown by getOrThrow, into
            // Result.failure.
            return@withContext runCatching {
                val language = languageId.asLanguageValue()
                // Names are read from this Context instead of appContext, so they come from the
                // target language's resources.
                val languageContext: Context = appContext.getLanguageContext(language)

                //第一層類別更名
                val childCategoryPrimaryMap: MutableMap<Int, String> = mutableMapOf()
                // The map is keyed by each enum entry's id, with that entry's localized text as
                // the value.
                CategoryPrimaryValue.values().forEach {
                    childCategoryPrimaryMap[it.id] = languageContext.getString(it.textResId)
                }
                // getOrThrow makes a failed primary write end the run before any secondary
                // category is renamed.
                categoryPrimaryRepository.updateName(childCategoryPrimaryMap).getOrThrow()

                //第二層類別更名
                val categorySecondaryImp: MutableMap<Int, String> = mutableMapOf()
                CategorySecondaryValue.values().forEach {
                    categorySecondaryImp[it.id] = languageContext.getString(it.textResId)
                }
                // A failure here skips the invoice rename and the returned message.
                categorySecondaryRepository.updateName(categorySecondaryImp).getOrThrow()

                //特別處理發票類別名稱
                categorySecondaryRepository.getCategoryByIconUrl(CategorySecondary.INVOICE_CATEGORY_ICON_URL)
                    .getOrNull()?.let lfc@{ categorySecondary ->
                        categorySecondaryRepository.update(
                            item = categorySecondary.copy(
                                name = CategorySecondary.getInvoiceCategoryName(
                                    language
                                )
                            )
                        )
                    }

                // The last expression of runCatching, this message in the new language, becomes
                // the success value.
                languageContext.getString(notifyResId)
            }
        }
    }
}
