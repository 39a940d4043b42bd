/*
 * Stores prize JSON as private files in the app's internal storage and reads it back by file name.
 * A normal-prize file is named commonPrize_ followed by the period. deleteFilesExceptFor prunes
 * commonPrize and cloudPrize files whose names do not start with the prefix of any period that
 * should be kept.
 */
package com.zentetec.smoney.core.data.repository.delegate

import android.content.Context
import com.zentetec.invoice.delegate.InvoicePrizeDelegate
import kotlinx.coroutines.runBlocking
import okio.buffer
import okio.sink
import okio.source
import org.koin.core.annotation.Single

@Single
class InvoicePrizeDelegateImpl(
    private val appContext: Context,
) : InvoicePrizeDelegate {

    override suspend fun saveNormalPrize(jsonString: String, fileName: String) {
        runBlocking {
            // Any write failure deletes the partly written file before rethrowing, so a later read
            // cannot pick up truncated JSON.
            runCatching {
                // toByteArray encodes as UTF-8, which matches readUtf8 in getNormalPrize.
                // MODE_PRIVATE replaces an existing file instead of appending to it.
                jsonString
                    .toByteArray()
                    .inputStream() // no resource leak since close() is a no-op
                    .source()
                    .buffer()
                    .use { _stream ->
                        appContext
                            .openFileOutput(fileName, Context.MODE_PRIVATE)
                            .use { output ->
                                output
                                    .sink()
                                    .buffer()
                                    .use { it.writeAll(_stream) }
                            }
                    }
            }.onFailure { error ->
                appContext.deleteFile(fileName)
                throw error
            }
        }
    }

    /**
     * Failures such as a missing file come back as a failed Result instead of being thrown.
     */
    override suspend fun getNormalPrize(fileName: String): Result<String> =
        runCatching {
            appContext
                .openFileInput(fileName)
                .use { input ->
                    input
                        .source()
                        .buffer()
                        .use { it.readUtf8() }
                }
        }

    override fun deleteFilesExceptFor(periods: List<String>) {
        // Matching is by prefix. With periods ["11302"], commonPrize_11302 is kept, while
        // commonPrize_11210 and cloudPrize_11210 are deleted. Files without either prefix are
        // never touched, and an empty list removes every prize file. A null listing is skipped.
        appContext.filesDir.listFiles { _, name ->
            (name.startsWith("commonPrize") &&
                periods.none { name.startsWith(getNormalPrizeFileName(it)) }) ||
                (name.startsWith("cloudPrize") &&
                    periods.none { name.startsWith("cloudPrize_$it") })
        }?.forEach {
            if (it.exists()) it.delete()
        }
    }

    override fun getNormalPrizeFileName(period: String): String =
        "commonPrize_$period"
}
