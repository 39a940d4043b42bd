/*
 * Builds the title row of a date-detail section for use as a lazy-list item. The constructor
 * stores a modifier and a click callback. composeItem wraps a row in Header with that modifier.
 * The row shows the date_detail string at the start and a close button at the end, and the button
 * runs the stored callback.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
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
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.ui.sharedLedger.components.Header

class DateDetailItemLambda(modifier: Modifier, onClick: () -> Unit) {
    @Composable
    fun composeItem(scope: LazyItemScope) = with(scope) {
        // Only the outer Header gets the caller's modifier, and the inner row and text build fresh
        // ones, so caller padding or size is applied once.
        Header(modifier = modifier) {
            // Full width with SpaceBetween pins the title to the start edge and the button to the
            // end edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    stringResource(R.string.date_detail),
                    modifier = Modifier.padding(start = 16.dp),
                    color = SMoneyTheme.colors.onSurface,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )

                // The button does nothing but call the stored onClick, so any closing behaviour
                // has to live in that callback.
                IconButton(
                    onClick = onClick,
                    modifier = Modifier.padding(end = 4.dp),
                    content = { Icon(imageVector = Icons.Default.Close, contentDescription = null) }
                )
            }
        }
    }

    /**
     * Constructor parameters are not in scope inside member functions, so these properties keep
     * them reachable from composeItem.
     */
    private val modifier: Modifier = modifier
    private val onClick: () -> Unit = onClick
}
