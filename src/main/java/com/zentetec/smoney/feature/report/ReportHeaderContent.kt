/*
 * Builds the report's header row, with a bold title string on the left and a close icon button on
 * the right that calls the supplied onClick. The row is exposed as a ColumnScope composable lambda
 * so that a caller can place it inside a column. Nothing is drawn until that lambda is invoked
 * during composition.
 */
package com.zentetec.smoney.feature.report

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme

internal class ReportHeaderContent(
    private val onClick: () -> Unit
) {

    /**
     * The lambda is created once per instance and only calls renderHeader, so it must run inside a
     * composable context within a column.
     */
    val content: @Composable ColumnScope.() -> Unit = { renderHeader() }

    @Composable
    private fun renderHeader() {
        // SpaceBetween pushes the title and the close button to opposite edges of the full-width
        // row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.consumer_detail),
                modifier = Modifier.padding(start = 16.dp),
                color = SMoneyTheme.colors.onSurface,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            val iconModifier = Modifier.padding(end = 4.dp)
            IconButton(
                onClick = onClick,
                modifier = iconModifier
            ) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        }
    }
}
