/*
 * Renders the header for one date group of a lazy list: invoke applies renderHeader to the
 * LazyItemScope it receives, and renderHeader hands the group's formatted date and total to
 * Header.
 */
package com.zentetec.smoney.feature.report.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.zentetec.smoney.core.model.report.ReportDetailItemResource
import com.zentetec.smoney.feature.report.AmountType
import com.zentetec.smoney.feature.report.getDateText
import java.time.ZonedDateTime

internal class HeaderItemContent(
    private val type: AmountType,
    private val entry: Map.Entry<Pair<ZonedDateTime, Double>, List<ReportDetailItemResource>>,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    fun LazyItemScope.renderHeader() {
        Header(
            type = type,
            date = getDateText(zonedDateTime = entry.key.first),
            sum = entry.key.second,
        )
    }

    @Composable
    override fun invoke(scope: LazyItemScope) {
        scope.renderHeader()
    }
}
