/*
 * Builds a CSV export of every bookkeeping record and writes it to a file under the app cache
 * directory, returned inside a Result. execute runs on the injected dispatcher and gets a Context
 * for the language preference. It then loads secondary category names and all records, maps each
 * record to a CSVContent row and hands the rows to writeToFile. Rows hold display text rather than
 * raw ids: dates become yyyy/MM/dd strings, and type and categories become names.
 */
package com.zentetec.smoney.core.domain

import android.content.Context
import com.zentetec.smoney.core.common.ext.asBookkeepTypeValue
import com.zentetec.smoney.core.common.ext.asCategoryPrimaryValue
import com.zentetec.smoney.core.common.ext.asLanguageValue
import com.zentetec.smoney.core.common.ext.getLanguageContext
import com.zentetec.smoney.core.data.repository.BookkeepRepository
import com.zentetec.smoney.core.data.repository.CategorySecondaryRepository
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.model.database.Bookkeep
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.text.DateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.annotation.Factory

@Factory
class ExportCSVUseCase(
    private val appContext: Context,
    private val prefsRepository: PrefsRepository,
    private val bookkeepRepository: BookkeepRepository,
    private val categorySecondaryRepository: CategorySecondaryRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    suspend fun execute(): Result<File> = withContext(dispatcher) {
        // Any exception, including a failed record load rethrown by getOrThrow, becomes a failed
        // Result instead of propagating to the caller.
        return@withContext runCatching {
            val localizedContext =
                appContext.getLanguageContext(prefsRepository.prefsFlow.value.language.asLanguageValue())
            // A failed category lookup still exports, just without secondary category names
            val secondaryCate =
                categorySecondaryRepository.getAll().getOrDefault(emptyList()).associate {
                    it.secondaryCateId to it.name
                }
            // Newest bookDate first; the sort is stable, so records with equal dates keep the
            // repository's order.
            val allBookkeep = bookkeepRepository.getAll().getOrThrow().sortedByDescending { it.bookDate }
            val csvContents = allBookkeep.map {
                // A record whose secondaryCateId has no match gets an empty name instead of
                // failing the export.
                it.toCSVContent(localizedContext, secondaryCate[it.secondaryCateId] ?: "")
            }
            writeToFile(content = csvContents)
        }
    }

    private fun Bookkeep.toCSVContent(
        localizedContext: Context,
        secondaryCateName: String
    ): CSVContent =
        CSVContent(
            id = id,
            bookDate = DateTimeFormatter
                .ofPattern("yyyy/MM/dd")
                .format(
                    ZonedDateTime.ofInstant(Instant.ofEpochSecond(bookDate), ZoneId.systemDefault())
                ),
            updateTime = DateTimeFormatter
                .ofPattern("yyyy/MM/dd")
                .format(
                    ZonedDateTime.ofInstant(Instant.ofEpochSecond(updateTime), ZoneId.systemDefault())
                ),
            type = localizedContext.getString(type.asBookkeepTypeValue().resId),
            primaryCateId = localizedContext.getString(primaryCateId.asCategoryPrimaryValue().textResId),
            secondaryCateId = secondaryCateName,
            amount = amount,
            memo = memo,
            accountID = accountID
        )

    private fun writeToFile(
        headerRes: List<Int> = CSVHeader.values().toList().map { it.nameRes },
        content: List<CSVContent>
    ): File {
        val dir = File(appContext.cacheDir, CSV_DIR_NAME)
        if (!dir.exists()) {
            dir.mkdir()
        }
        val csvFile = File(dir, fileName)
        val contentText = StringBuilder()
        headerRes
            .forEachIndexed { index, res ->
                contentText.append('\"').append(appContext.getString(res)).append('\"')
                if (index != headerRes.lastIndex) contentText.append(',')
            }
        content.forEach { nextItem ->
            contentText.appendLine().append(nextItem.toString())
        }
        // FileOutputStream truncates any existing file with the same name.
        FileOutputStream(csvFile).use { stream ->
            OutputStreamWriter(stream, "UTF8").use { writer ->
                BufferedWriter(writer).use {
                    it.write(contentText.toString())
                }
            }
        }
        return csvFile
    }

    companion object {
        const val CSV_DIR_NAME = "csv"
        const val APP_PREFIX = "smoney"

        // Current date and time, stripped of characters unsuitable for a file name
        private val TIMESTAMP_TEXT: String =
            DateFormat.getDateTimeInstance().format(System.currentTimeMillis()).toString()
                .replace(",", "")
                .replace(" ", "_")
                .replace(":", "")
                .replace("/", "-")
        /**
         * Set once when the companion object is first initialized, so every export in the same
         * process reuses this name and replaces the earlier file.
         */
        val fileName = "$APP_PREFIX-$TIMESTAMP_TEXT.csv"
    }
}
