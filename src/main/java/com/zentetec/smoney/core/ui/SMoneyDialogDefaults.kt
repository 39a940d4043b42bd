package com.zentetec.smoney.core.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme

/**
 * The card is the theme's surface with a border; the action button takes the expense colours.
 */
object SMoneyOneOptionDialogDefaults {
    val shape: Shape = RoundedCornerShape(20.dp)

    @Composable
    fun colors(
        containerColor: Color = SMoneyTheme.colors.surface,
        contentColor: Color = SMoneyTheme.colors.onSurface,
        borderColor: Color = SMoneyTheme.colors.border,
        actionContainerColor: Color = SMoneyTheme.colors.expense,
        actionContentColor: Color = SMoneyTheme.colors.onExpense,
    ) = SMoneyOneOptionDialogColors(containerColor, contentColor, borderColor, actionContainerColor, actionContentColor)
}

/**
 * The focused button takes the expense colours, the other one the surface colours.
 */
object SMoneyTwoOptionsDialogDefaults {
    val titleTextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight(600))
    val cornerSize: Dp = 20.dp
    val titlePaddingValues = PaddingValues(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 16.dp)

    @Composable
    fun colors(
        containerColor: Color = SMoneyTheme.colors.surface,
        contentColor: Color = SMoneyTheme.colors.onSurface,
        borderColor: Color = SMoneyTheme.colors.border,
        focusedButtonContainerColor: Color = SMoneyTheme.colors.expense,
        focusedButtonContentColor: Color = SMoneyTheme.colors.onExpense,
        unfocusedButtonContainerColor: Color = SMoneyTheme.colors.surface,
        unfocusedButtonContentColor: Color = SMoneyTheme.colors.onSurface,
    ) = SMoneyTwoOptionsDialogColors(
        containerColor, contentColor, borderColor, focusedButtonContainerColor,
        focusedButtonContentColor, unfocusedButtonContainerColor, unfocusedButtonContentColor,
    )
}

@Immutable
data class SMoneyTwoOptionsDialogColors(
    val containerColor: Color,
    val contentColor: Color,
    val borderColor: Color,
    val focusedButtonContainerColor: Color,
    val focusedButtonContentColor: Color,
    val unfocusedButtonContainerColor: Color,
    val unfocusedButtonContentColor: Color,
)
