/*
 * Draws a Glance home-screen widget that shows the selected time range, then expenditure and
 * balance as dollar amounts, with an add image pinned to the bottom-end corner. WidgetContent lays
 * out the pieces and formats the numbers, and calls the private DataColumn once for each of the
 * two label and value pairs. Taps on the header row or the edit image call onEditClick, while taps
 * anywhere else on the widget call onAddClick.
 */
package com.zentetec.smoney.feature.widget.balance.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.coerceAtMost
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceComposable
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalSize
import androidx.glance.action.clickable
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.zentetec.smoney.core.designsystem.theme.Balance_Default
import com.zentetec.smoney.core.designsystem.theme.Black700
import com.zentetec.smoney.feature.widget.balance.R
import com.zentetec.smoney.feature.widget.balance.extensions.glanceColor
import com.zentetec.smoney.feature.widget.balance.extensions.glanceStringResource
import com.zentetec.smoney.feature.widget.balance.model.BalanceWidgetData
import java.text.DecimalFormat

/**
 * Stacks a bold title over a bold value, each cut to one line; the title uses a fixed theme color
 * and the value uses a color resource.
 */
@Composable
@GlanceComposable
private fun DataColumn(title: String, value: String) {
    Column() {
        Text(
            text = title,
            style = TextStyle(
                color = ColorProvider(Black700),
                fontWeight = FontWeight.Bold,
            ),
            maxLines = 1,
        )
        Spacer(modifier = GlanceModifier.height(4.dp))
        Text(
            text = value,
            style = TextStyle(
                color = glanceColor(R.color.balance_widget_data_column_content),
                fontWeight = FontWeight.Bold,
            ),
            maxLines = 1,
        )
    }
}

@Composable
@GlanceComposable
fun WidgetContent(
    data: BalanceWidgetData,
    onEditClick: () -> Unit,
    onAddClick: () -> Unit,
) {
    // remember keeps one formatter across recompositions. The pattern groups digits by three,
    // keeps up to two decimals and drops a trailing separator, so 1234.5 becomes "$1,234.5" and
    // -20 becomes "$-20".
    val format = remember {
        DecimalFormat("###,###,##0.##").apply {
            isDecimalSeparatorAlwaysShown = false
            positivePrefix = "$"
            negativePrefix = "$-"
        }
    }
    val size = LocalSize.current
    // Caps the widget height at 184dp, so a 250dp-tall widget uses 184dp while a 120dp one keeps
    // 120dp.
    val h = size.height.coerceAtMost(184.dp)

    // The click on the whole box sends every tap outside the header to onAddClick.
    Box(
        modifier = GlanceModifier
            .fillMaxWidth().height(h)
            .background(imageProvider = ImageProvider(R.drawable.balance_widget_background_auto))
            .padding(16.dp)
            .clickable(onAddClick)
    ) {
        Column {
            // The row and the edit image both carry onEditClick, so a tap on the label or the icon
            // opens editing.
            Row(
                modifier = GlanceModifier.clickable(onEditClick),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = glanceStringResource(data.timeRange.stringId),
                    style = TextStyle(
                        color = ColorProvider(Balance_Default),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                    ),
                    maxLines = 1,
                )
                Spacer(modifier = GlanceModifier.width(4.dp))
                Image(
                    provider = ImageProvider(R.drawable.balance_widget_edit),
                    contentDescription = "edit",
                    modifier = GlanceModifier.clickable(onEditClick),
                )
            }
            Spacer(modifier = GlanceModifier.height(8.dp))
            // Leaves 44dp free on the end side, which is the side where the add image is drawn.
            Column(
                modifier = GlanceModifier.padding(end = 44.dp)
            ) {
                DataColumn(
                    title = glanceStringResource(R.string.title_expenditure),
                    value = format.format(data.expense * -1 + 0.0),
                )
                Spacer(modifier = GlanceModifier.height(8.dp))
                DataColumn(
                    title = glanceStringResource(R.string.title_balance),
                    value = format.format(data.balance)
                )
            }
        }

        // Declared after the Column inside the same Box, so this full-size layer sits on top and
        // pins the add image to the padded bottom-end corner.
        Box(
            modifier = GlanceModifier.fillMaxSize(),
            contentAlignment = Alignment.BottomEnd,
        ) {
            Image(
                provider = ImageProvider(R.drawable.balance_widget_plus_auto),
                contentDescription = "add",
                modifier = GlanceModifier.clickable(onAddClick),
            )
        }
    }
}
