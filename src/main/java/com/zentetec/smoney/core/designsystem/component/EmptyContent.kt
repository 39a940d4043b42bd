/*
 * Shows a centered placeholder for screens with nothing to list: a muted icon above a short
 * no-record label. The outer Box centers the group inside whatever area the caller's modifier
 * gives it. The inner Column stacks the icon and the text. Both use the theme's
 * disabled-on-surface colour.
 */
package com.zentetec.smoney.core.designsystem.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons
import com.zentetec.smoney.core.designsystem.string.SMoneyStrings
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme

@Composable
fun EmptyContent(
    modifier: Modifier = Modifier
) {
    // Only the Box receives the modifier, so callers must give it a size, for example fillMaxSize,
    // for the centering to matter. Without one, it just wraps the Column.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription makes accessibility services skip the icon and announce
            // only the label below it.
            Icon(
                painter = painterResource(SMoneyIcons.bookkeep),
                contentDescription = null,
                tint = SMoneyTheme.colors.onSurfaceDisable
            )
            Text(
                text = stringResource(SMoneyStrings.noRecord),
                color = SMoneyTheme.colors.onSurfaceDisable,
                fontSize = 14.sp,
                fontWeight = FontWeight.W400
            )
        }
    }
}

@Preview
@Composable
private fun EmptyContentPreview() {
    // The preview wraps the content in SMoneyTheme so that SMoneyTheme.colors resolves the same
    // way it does in the app.
    SMoneyTheme(false, 0) {
        EmptyContent()
    }
}
