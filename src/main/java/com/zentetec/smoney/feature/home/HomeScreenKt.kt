package com.zentetec.smoney.feature.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons
import com.zentetec.smoney.core.designsystem.string.SMoneyStrings
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme

/**
 * Only the action colour is overridden; container and message text keep the Snackbar defaults.
 */
internal val incomeSnackbar: @Composable (SnackbarData) -> Unit = { snackbarData ->
    Snackbar(
        snackbarData = snackbarData,
        actionColor = SMoneyTheme.colors.income,
    )
}

/**
 * No size or tint is set, so both come from the Icon defaults and the enclosing content colour.
 */
internal val addIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = SMoneyIcons.add),
        contentDescription = null,
    )
}

internal val sortIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = SMoneyIcons.sort),
        contentDescription = null,
        modifier = Modifier.size(24.dp),
        tint = SMoneyTheme.colors.onSurface,
    )
}

internal val showcaseFirstContent: @Composable BoxScope.() -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // TextAlign.End only aligns wrapped lines within the text's own width; the Column still
        // centres the whole block.
        Text(
            text = stringResource(id = R.string.home_showcase_first),
            textAlign = TextAlign.End,
            color = Color.White,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

/**
 * Color.Unspecified makes the text fall back to the enclosing content colour, so it follows
 * whatever button hosts this row.
 */
internal val todayButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = SMoneyStrings.today),
        color = Color.Unspecified,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
    )
}
