package com.zentetec.smoney.feature.report

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.zentetec.smoney.core.common.ext.getColorResId
import com.zentetec.smoney.core.common.ext.getIconResId
import com.zentetec.smoney.core.designsystem.string.SMoneyStrings
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.model.report.ReportPieChartResource
import com.zentetec.smoney.core.ui.AmountText
import com.zentetec.smoney.core.ui.CategoryIcon
import com.zentetec.smoney.core.ui.HintContent
import com.zentetec.smoney.feature.report.component.CategoryProportionContent
import com.zentetec.smoney.feature.report.component.ReportPieChart
import java.text.NumberFormat

/**
 * The pie chart of the secondary categories with their shares, then the consumption list. A click
 * on a slice or a row selects that category.
 */
@Composable
fun ReportPieChartContent(
    data: List<ReportPieChartResource>,
    totalAmount: Double,
    amountType: AmountType,
    modifier: Modifier = Modifier,
    intentToBarChartRequest: () -> Unit,
    onSortButtonClick: () -> Unit,
    onItemClick: (ReportPieChartResource) -> Unit,
    intentToBookkeepScreenRequest: () -> Unit,
) {
    val chartData = remember { mutableStateListOf<ReportPieChartResource>() }
    LaunchedEffect(data) {
        chartData.clear()
        chartData.addAll(data)
    }
    if (data.isEmpty()) {
        HintContent(stringResource(SMoneyStrings.noRecord), modifier) {
            TextButton(onClick = intentToBookkeepScreenRequest) {
                PieChartAddTextSlot.run { Content() }
            }
        }
        return
    }
    LazyColumn(modifier = modifier) {
        item {
            Box(modifier = Modifier.fillMaxWidth()) {
                ReportPieChart(
                    data = chartData,
                    modifier = Modifier.fillMaxWidth().height(240.dp).padding(top = 16.dp),
                    onValueSelected = { index -> data.getOrNull(index)?.let(onItemClick) }
                )
                // The total of the shown amount type sits in the pie's hole.
                AmountText(
                    modifier = Modifier.align(Alignment.Center).padding(top = 16.dp),
                    amount = totalAmount,
                    fontWeight = FontWeight.Bold,
                    fontSize = 18.sp,
                    color = if (amountType == AmountType.Income) SMoneyTheme.colors.income else SMoneyTheme.colors.expense,
                )
                IconButton(onClick = intentToBarChartRequest, modifier = Modifier.align(Alignment.TopEnd)) {
                    PieChartIconSlot.Content()
                }
            }
            // The pager's grids scroll themselves, so the list item gives them a bounded height.
            CategoryProportionContent(data = data, modifier = Modifier.padding(vertical = 16.dp).heightIn(max = 200.dp))
            Box(modifier = Modifier.fillMaxWidth()) {
                IconButton(onClick = onSortButtonClick, modifier = Modifier.align(Alignment.CenterEnd)) {
                    PieChartSortingIconSlot.Content()
                }
            }
        }
        items(data) { resource -> ConsumptionDetailItem(resource, onClick = onItemClick) }
    }
}

@Composable
internal fun ConsumptionDetailItem(
    resource: ReportPieChartResource,
    modifier: Modifier = Modifier,
    onClick: (ReportPieChartResource) -> Unit,
) {
    val context = LocalContext.current
    val color = Color(ContextCompat.getColor(context, context.getColorResId(resource.colorResName)))
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick(resource) }
            .padding(start = 16.dp, top = 12.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CategoryIcon(icon = context.getIconResId(resource.iconResName), color = color)
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = resource.categoryName,
                color = SMoneyTheme.colors.onSurface,
                fontWeight = FontWeight.Bold,
                fontSize = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Text(
                text = NumberFormat.getPercentInstance().apply { maximumFractionDigits = 1 }.format(resource.percent),
                color = SMoneyTheme.colors.onSurface,
                fontSize = 13.sp,
            )
        }
        AmountText(
            modifier = Modifier.padding(end = 8.dp),
            amount = resource.amount,
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp,
            color = SMoneyTheme.colors.onSurface,
        )
    }
}
