/*
 * Renders a Glance app widget showing today's and this month's expense with an action button below
 * them. SmallQuickAccWidgetContent receives the two amounts, a compact flag and a click callback
 * from its caller, and sizes itself from LocalSize. It then stacks a title bar, a divider, two
 * label and amount rows, and a bottom button. Each amount passes through asDecorationText before
 * display, and a tap anywhere on the widget calls onAction. No state is kept between compositions.
 */
package com.zentetec.smoney.feature.widget.quickacc.small

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.action.clickable
import androidx.glance.appwidget.cornerRadius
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
import androidx.glance.layout.size
import androidx.glance.preview.Preview
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextDefaults
import androidx.glance.unit.ColorProvider
import java.text.NumberFormat

// Widget基本尺寸
private val defaultWidth = 184.dp
/**
 * Fallback size used when no size is known, and also the upper bound for the widget height.
 */
private val defaultHeight = 184.dp

/**
 * Lays out the widget, with the two expenses shown only as formatted text; compact shrinks the two
 * labels from 12sp to 11sp, and onAction runs on any tap.
 */
@SuppressLint("RestrictedApi")
@Composable
fun SmallQuickAccWidgetContent(
    todayExpense: Double,
    monthExpense: Double,
    compact: Boolean,
    onAction: () -> Unit,
) {
    val context = LocalContext.current
    // LocalSize is the size Glance provides for this widget instance; it is read once to build
    // sizeModifier.
    val size = LocalSize.current
    // Colors are resolved from color resources rather than fixed values.
    val titleTextColor = ColorProvider(R.color.title_text_color)
    val borderColor = ColorProvider(R.color.border_color)
    val subTitleTextColor = ColorProvider(R.color.sub_title_text_color)
    val amountTextColor = ColorProvider(R.color.amount_text_color)
    val buttonTextColor = ColorProvider(R.color.button_text_color)

    // With an unspecified size the widget falls back to 184x184dp; otherwise it keeps the given
    // width and caps the height at 184dp, so 250x300dp becomes 250x184dp.
    val sizeModifier = if (size == DpSize.Unspecified) {
        GlanceModifier.size(width = defaultWidth, height = defaultHeight)
    } else {
        GlanceModifier.size(width = size.width, height = size.height.coerceAtMost(defaultHeight))
    }

    // The clickable sits on the outer column, so the title, the amounts and the button row all
    // trigger onAction; the button row has no handler of its own.
    Column(
        modifier = sizeModifier
            .background(ImageProvider(R.drawable.widget_quickacc_small_background))
            .padding(2.dp)
            .cornerRadius(20.dp)
            .clickable { onAction() }
    ) {

        Box(
            modifier = GlanceModifier
                .fillMaxWidth()
                .background(ImageProvider(R.drawable.widget_quickacc_small_background_title))
                .padding(horizontal = 14.dp, vertical = 10.dp)
        ) {
            Text(
                text = context.getString(R.string.quick_acc_title),
                style = TextDefaults.defaultTextStyle.copy(
                    color = titleTextColor,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                )
            )
        }

        // A 2dp bar in borderColor that separates the title from the amounts.
        Spacer(
            modifier = GlanceModifier
                .fillMaxWidth()
                .height(2.dp)
                .background(borderColor)
        )

        Column(
            modifier = GlanceModifier
                .fillMaxWidth()
                .padding(horizontal = 14.dp)
                .padding(top = 12.dp, bottom = 14.dp)
        ) {

            Row(
                modifier = GlanceModifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = context.getString(R.string.quick_acc_expense_today),
                    style = TextDefaults.defaultTextStyle.copy(
                        color = subTitleTextColor,
                        fontSize = if (compact) 11.sp else 12.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
                // defaultWeight gives the amount the width left over after the label, and with
                // TextAlign.End and maxLines 1 it stays right-aligned on a single line instead of
                // wrapping.
                Text(
                    text = todayExpense.asDecorationText(),
                    modifier = GlanceModifier.defaultWeight(),
                    style = TextDefaults.defaultTextStyle.copy(
                        color = amountTextColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.End
                    ),
                    maxLines = 1
                )
            }

            Row(
                modifier = GlanceModifier.fillMaxWidth().padding(top = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = context.getString(R.string.quick_acc_expense_month),
                    style = TextDefaults.defaultTextStyle.copy(
                        color = subTitleTextColor,
                        fontSize = if (compact) 11.sp else 12.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
                Text(
                    text = monthExpense.asDecorationText(),
                    modifier = GlanceModifier.defaultWeight(),
                    style = TextDefaults.defaultTextStyle.copy(
                        color = amountTextColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.End
                    ),
                    maxLines = 1
                )
            }

            // fillMaxSize with BottomCenter pushes the button to the bottom of the space left
            // under the two rows.
            Box(
                modifier = GlanceModifier.fillMaxSize(),
                contentAlignment = Alignment.BottomCenter
            ) {
                Row(
                    modifier = GlanceModifier
                        .fillMaxWidth()
                        .background(ImageProvider(R.drawable.widget_quickacc_small_background_button))
                        .padding(vertical = 8.dp)
                        .cornerRadius(30.dp)
                    ,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = GlanceModifier
                            .size(18.dp)
                            .background(ImageProvider(R.drawable.widget_quickacc_small_background_icon)),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The icon is decorative, so it has no content description, and it is
                        // tinted white whatever the drawable's own colors are.
                        androidx.glance.Image(
                            provider = ImageProvider(R.drawable.notification_icon),
                            colorFilter = ColorFilter.tint(ColorProvider(R.color.white)),
                            contentDescription = null,
                        )
                    }
                    Text(
                        text = context.getString(R.string.quick_acc_button_action),
                        modifier = GlanceModifier.padding(start = 8.dp),
                        style = TextDefaults.defaultTextStyle.copy(
                            color = buttonTextColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    )
                }
            }

        }

    }
}

@Preview
@Composable
private fun SmallQuickAccWidgetContentPreview() {
    GlanceTheme {
        // compact is passed by position as false, so the preview shows the 12sp labels.
        SmallQuickAccWidgetContent(
            todayExpense = 0.35,
            monthExpense = 0.68,
            false,
            onAction = {},
        )
    }
}

/**
 * Formats an expense for display by negating the value, rounding it to at most two fraction digits
 * and prefixing a dollar sign, so 1234.567 becomes $-1,234.57 in a US locale.
 */
private fun Double.asDecorationText(): String {
    // getInstance follows the default locale, so grouping and decimal separators vary by device.
    val formatter = NumberFormat.getInstance()
    formatter.maximumFractionDigits = 2
    // Zero is handled separately because negating 0.0 gives -0.0, which NumberFormat prints as -0;
    // with this check zero shows as $0.
    return "$" + if (this == 0.0) "0" else formatter.format(-this)
}
