/*
 * Packs the amount pair, date info and descending flag into a Triple in that order. It has no
 * logic beyond building the value.
 */
package com.zentetec.smoney.feature.report

import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import kotlin.Pair
import kotlin.Triple

private object AmountDateTripleSecondRef {
    suspend operator fun invoke(
        amountPair: Pair<AmountType, BookkeepTypeValue>, dateInfo: ReportDateInfo, isSortDesc: Boolean
    ) =
        Triple(amountPair, dateInfo, isSortDesc)

}
