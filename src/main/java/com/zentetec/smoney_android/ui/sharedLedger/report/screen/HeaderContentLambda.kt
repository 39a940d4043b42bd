/*
 * Draws a one-row header with a bold title on the left and a close button on the right that calls
 * the stored callback. It is called with a column scope, as the header item wrapper does. Both
 * title and icon take the theme's onSurface color.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney_android.R

class HeaderContentLambda(
    private val onClick: () -> Unit,
) {
    @Composable
    fun content(header: ColumnScope) = with(header) {
        // SpaceBetween pushes the title and the close button to opposite edges, and vertical
        // centering keeps the 16 sp text level with the icon.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                modifier = Modifier.padding(start = 16.dp),
                text = stringResource(id = R.string.category_detail),
                color = SMoneyTheme.colors.onSurface,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )

            // Each tap calls onClick directly, and this row keeps no state of its own.
            IconButton(
                modifier = Modifier.padding(end = 4.dp),
                onClick = onClick,
            ) {
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = "Close",
                    tint = SMoneyTheme.colors.onSurface,
                )
            }
        }
    }
}
