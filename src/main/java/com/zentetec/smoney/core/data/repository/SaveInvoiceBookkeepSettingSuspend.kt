/*
 * Saves invoice bookkeeping settings through the repository's own network data source.
 */
package com.zentetec.smoney.core.data.repository

internal suspend fun ApiRepository.saveInvoiceBookkeepSettingSuspend(
    isAutoEinvoiceToAccount: Boolean,
    invoiceSetting: String,
) {
    // The setting string goes first, then the flag.
    sMoneyNetworkDataSource.saveInvoiceBookkeepSetting(
        invoiceSetting,
        isAutoEinvoiceToAccount,
    )
}
