/*
 * Reads, saves and prunes normal-prize JSON strings stored under file names derived from a period.
 */
package com.zentetec.invoice.delegate

interface InvoicePrizeDelegate {
    fun getNormalPrizeFileName(period: String): String

    suspend fun getNormalPrize(fileName: String): Result<String>

    suspend fun saveNormalPrize(jsonString: String, fileName: String)

    fun deleteFilesExceptFor(periods: List<String>)
}
