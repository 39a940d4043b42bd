/*
 * Pairs a pie-chart resource with its click callback and renders both through
 * ConsumptionDetailItem as body content inside a box.
 */
package com.zentetec.smoney.feature.report

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

import com.zentetec.smoney.core.model.report.ReportPieChartResource

@Composable
fun ConsumptionDetailBodyContent.renderBody(boxScope: BoxScope) {
    // Runs the item call with boxScope as its receiver, so BoxScope members are in reach there.
    boxScope.apply {
        ConsumptionDetailItem(resource, onClick = onClick)
    }
}

class ConsumptionDetailBodyContent(
    val resource: ReportPieChartResource,
    val onClick: (ReportPieChartResource) -> Unit,
)
