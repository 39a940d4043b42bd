/*
 * Models an upload history reply: a code plus a nullable detail holding three counts, two times
 * and a language id.
 */
package com.zentetec.smoney.core.model.network

data class UploadHistory(
    val code: Int,
    val detail: Detail?
) {
    data class Detail(
        val bkCount: Int,
        val scCount: Int,
        val rieCount: Int,
        val bkFirstTimeInSecs: Long,
        val bkLastTimeInSecs: Long,
        val languageId: Int
    )
}
