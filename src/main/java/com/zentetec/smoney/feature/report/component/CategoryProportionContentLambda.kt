/*
 * Renders the category proportion content from the pie chart test data, stretched to the full
 * available width, with no state or callbacks of its own.
 */
package com.zentetec.smoney.feature.report.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zentetec.smoney.feature.report.data.reportPieChartResourceTestData

internal object CategoryProportionContentLambda {
    @Composable
    internal fun renderContent() {
        CategoryProportionContent(
            data = reportPieChartResourceTestData,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
