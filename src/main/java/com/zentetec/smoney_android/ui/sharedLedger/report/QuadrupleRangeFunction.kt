/*
 * Four-argument suspend function that packs a nullable map, an amount-type and bookkeep-type pair,
 * the report date info and a boolean into one Quadruple in argument order, changing none of them.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import com.zentetec.smoney.core.common.variables.BookkeepTypeValue

object QuadrupleRangeFunction :
    suspend (Map<String, Boolean>?, Pair<AmountType, BookkeepTypeValue>, ReportDateInfo, Boolean) -> Quadruple<Map<String, Boolean>?, Pair<AmountType, BookkeepTypeValue>, ReportDateInfo, Boolean> {

    override suspend operator fun invoke(
        t1: Map<String, Boolean>?,
        t2: Pair<AmountType, BookkeepTypeValue>,
        t3: ReportDateInfo,
        t4: Boolean
    ): Quadruple<Map<String, Boolean>?, Pair<AmountType, BookkeepTypeValue>, ReportDateInfo, Boolean>
    = Quadruple(
        t1,
        t2,
        t3,
        t4
    )
}
