/*
 * Bundles a bookkeep record, two BookkeepData states, an amount and a text into one Quintuple each
 * time it is invoked.
 */
package com.zentetec.smoney.feature.bookkeep

import com.zentetec.smoney.core.model.database.Bookkeep

class BookkeepStateReducer {
    // Adapted reference to the Quintuple constructor
    suspend operator fun invoke(
        bookkeep: Bookkeep,
        first: BookkeepData,
        second: BookkeepData,
        amount: Int,
        text: String
    ) = Quintuple(bookkeep, first, second, amount, text)
}
