/*
 * Draws the header row of a shared-ledger report list: a bold title from R.string.consumer_detail
 * with an edit icon button at the trailing edge. The caller's modifier goes to the shared Header
 * wrapper, while the inner Row always fills the full width. Tapping the icon runs onClick with no
 * arguments, so the caller decides what editing follows.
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
import androidx.compose.material.icons.filled.Edit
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

@Composable
fun LazyItemScope.HeaderItemContent(
    modifier: Modifier,
    onClick: () -> Unit
) {
    Header(modifier = modifier) {
        // SpaceBetween pushes the title to the start and the button to the end, and both are
        // centred vertically.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(id = R.string.consumer_detail),
                modifier = Modifier.padding(start = 16.dp),
                color = SMoneyTheme.colors.onSurface,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            // IconButton provides the touch target, and its 4.dp end padding keeps it off the
            // header edge, against the title's 16.dp start inset.
            IconButton(
                onClick = onClick,
                modifier = Modifier.padding(end = 4.dp)
            ) {
                Icon(
                    imageVector = Icons.Filled.Edit,
                    contentDescription = null
                )
            }
        }
    }
}
