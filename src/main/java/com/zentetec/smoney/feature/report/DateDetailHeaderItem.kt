/*
 * Renders the date-detail header of a lazy report list: a bold title on the left and a sorting
 * icon button on the right, inside the shared Header container. The modifier and click callback
 * are fixed at construction and are only read when renderItem runs.
 */
package com.zentetec.smoney.feature.report

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.feature.report.component.Header

/**
 * 日期详情列表的头部项。
 *
 * 渲染一个带有“日期详情”文字和图标按钮的行。
 *
 * @property modifier 应用于整个头部的修饰符
 * @property onClick 图标按钮的点击回调
 */
internal class DateDetailHeaderItem(
    val modifier: Modifier,
    val onClick: () -> Unit,
) {

    /**
     * Declared as a LazyItemScope extension, so callers invoke it from within an item block of a
     * lazy list.
     */
    @Composable
    fun LazyItemScope.renderItem() {
        Header(modifier) {
            // SpaceBetween pushes the title and the button to opposite ends of the full-width row,
            // and CenterVertically lines up the 16sp text with the button.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.date_detail),
                    modifier = Modifier.padding(start = 16.dp),
                    color = SMoneyTheme.colors.onSurface,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
                // Clicks go straight to onClick, and the icon is drawn by
                // LineChartSortingIconSlot.
                IconButton(
                    onClick = onClick,
                    modifier = Modifier.padding(end = 4.dp),
                    content = { LineChartSortingIconSlot.Content() },
                )
            }
        }
    }
}
