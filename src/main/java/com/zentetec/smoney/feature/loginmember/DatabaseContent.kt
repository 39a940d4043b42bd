/*
 * Pairs formatted summary details of a local database with an optional cloud counterpart.
 */
package com.zentetec.smoney.feature.loginmember

data class DatabaseContent(
    val local: Info,
    val cloud: Info?,
) {
    /**
     * Values arrive preformatted as strings, except languageId.
     */
    data class Info(
        val formatDateRange: String,
        val formatBkCount: String,
        val formatRieCount: String,
        val formatScCount: String,
        val languageId: Int,
    )
}
