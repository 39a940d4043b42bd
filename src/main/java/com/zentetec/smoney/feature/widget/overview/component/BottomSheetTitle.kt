/*
 * Renders a bottom-sheet header row with a dismiss icon button on the left, a bold title in the
 * middle and an empty box on the right. The row paints the theme surface color, pads 16dp on every
 * side and leaves 16dp gaps between its children. Tapping the icon calls the caller's
 * onDismissRequest, and the title itself takes no clicks.
 */
package com.zentetec.smoney.feature.widget.overview.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme

@Composable
fun BottomSheetTitle(
    title: String,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val theme = SMoneyTheme.colors
    Row(
        modifier = modifier
            .background(theme.surface)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The button is fixed at 24dp, and its container uses the same surface color as the row,
        // so no separate button background shows. The icon has a null content description, so
        // accessibility services get no label for it.
        IconButton(
            onClick = onDismissRequest,
            modifier = Modifier.size(24.dp),
            colors = IconButtonDefaults.iconButtonColors(
                containerColor = theme.surface,
                contentColor = theme.onSurface,
            ),
            content = {
                Icon(
                    painter = painterResource(SMoneyIcons.fork),
                    contentDescription = null,
                )
            },
        )

        // weight(1f) gives the title all the width left after the two 24dp side items and the two
        // 16dp gaps. Because both side items are 24dp wide, TextAlign.Center puts the text in the
        // middle of the whole row.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = theme.onSurface,
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontSize = 18.sp,
                fontWeight = FontWeight.ExtraBold,
                lineHeight = 22.sp,
            ),
        )

        // Spacer matching the icon button so the title stays centered
        Box(Modifier.size(24.dp))
    }
}
