/*
 * Builds a row-scoped content block: a 24 dp icon and a single-line bold label side by side, with
 * a divider underneath. The Column takes IntrinsicSize.Max width, so the divider spans exactly the
 * width of the icon-and-label row instead of the whole parent. Its children sit 2 dp apart.
 */
package com.zentetec.smoney_android.ui.main.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons
import com.zentetec.smoney_android.R

/**
 * DrawerBody 按鈕內容：圖示與文字一列，下方加一條分隔線。
 */
object DrawerBodyRowLambda {
    /** 按鈕內容 */
    @Composable
    fun RowScope.renderRow() = Column(
        modifier = Modifier.width(IntrinsicSize.Max),
        verticalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        // The icon and label are centred vertically so they line up whatever the label's height.
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The null contentDescription marks the icon as decorative, because the label beside
            // it carries the meaning.
            Icon(
                painter = painterResource(id = SMoneyIcons.like),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )

            // maxLines = 1 keeps the label on one line, so the intrinsic width, and with it the
            // divider's length, follows the label's single-line width.
            Text(
                text = stringResource(R.string.side_bar_encourage),
                modifier = Modifier.padding(start = 8.dp),
                fontSize = 16.sp,
                maxLines = 1,
                fontWeight = FontWeight.W600,
            )
        }

        // The colour comes from LocalContentColor at the call site, so the 2 dp underline matches
        // whatever content colour encloses the row.
        HorizontalDivider(thickness = 2.dp, color = LocalContentColor.current)
    }
}
