/*
 * Renders centered placeholder states: an icon stacked above a hint text, spaced 4.dp apart and
 * tinted with the theme's disabled-content color. HintContent shows the regular icon and lets
 * callers append extra composables, such as an action button, below the text. HintErrorContent
 * shows an error icon and centers multi-line hints. The previews render each in SMoneyTheme with
 * sample hints.
 */
package com.zentetec.smoney.core.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.material3.FilledTonalButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme

@Composable
fun HintContent(
    hint: String,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = {},
) {
    // Providing LocalContentColor here makes the material Icon and Text below pick up the disabled
    // tint without passing a color to each of them.
    CompositionLocalProvider(LocalContentColor provides SMoneyTheme.colors.onSurfaceDisable) {
        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // A null content description makes accessibility services skip the icon, so the
                // hint text carries the meaning.
                Icon(painterResource(SMoneyIcons.bookkeep), null)
                Text(
                    text = hint,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W400,
                )
                // The caller's content goes last in the column and gets the same 4.dp spacing;
                // with the default empty lambda nothing is emitted and no extra gap appears.
                content()
            }
        }
    }

}

@Preview
@Composable
fun HintContentPreview() {
    SMoneyTheme(false, ThemeValue.Classic.id) {
        HintContent(
            hint = "还没有任何记录啊~",
            modifier = Modifier,
        ) {
            FilledTonalButton(
                content = { Text("一览") },
                onClick = {},
            )
        }
    }
}

@Composable
fun HintErrorContent(
    hint: String,
    modifier: Modifier = Modifier,
) {
    CompositionLocalProvider(LocalContentColor provides SMoneyTheme.colors.onSurfaceDisable) {
        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Icon(painterResource(SMoneyIcons.bookkeepError), null)
                // Unlike HintContent, this text is center-aligned, so every line of a hint
                // containing a newline, as in the preview, stays centered under the icon.
                Text(
                    text = hint,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W400,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

@Preview
@Composable
fun HintErrorContentPreview() {
    SMoneyTheme(false, ThemeValue.Classic.id) {
        HintErrorContent(
            hint = "读取记录出错啦~\n请联系开发者解决~",
            modifier = Modifier,
        )
    }
}
