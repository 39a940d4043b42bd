/*
 * Holds two composable lambdas, each built once with composableLambdaInstance and each calling one
 * of the nested sample objects. The first sample stacks AmountText and ThemeAmountText rows for
 * positive, negative and zero amounts, all with a dollar prefix. The second sample places
 * AutoSizeAmountText next to a fixed-size AmountText on the same large value. Both samples read
 * their background and text colours from SMoneyTheme.
 */
package com.zentetec.smoney.core.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsAmountTextKt {
    /**
     * Kept in a val so the same lambda instance is reused on every access. The integer is the key
     * handed to composableLambdaInstance, and false is passed as its tracked argument.
     */
    internal val lambda_1 =
        composableLambdaInstance(
            -1478874420,
            false,
            @Composable { AmountTextSampleContent.Content() },
        )

    /**
     * Built the same way as lambda_1, with its own key, and wraps the auto-size sample.
     */
    internal val lambda_2 =
        composableLambdaInstance(
            1817957724,
            false,
            @Composable { AutoSizeAmountSampleContent.Content() },
        )

    object AmountTextSampleContent {
        @Composable
        fun Content() {
            Column(
                modifier = Modifier.background(SMoneyTheme.colors.background),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // AmountText is given an explicit color, so this row and the next one differ only
                // in the sign of the amount.
                AmountText(
                    amount = 1000.0,
                    color = SMoneyTheme.colors.onBackground,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.W700,
                    prefix = "$",
                )

                AmountText(
                    amount = -1000.0,
                    color = SMoneyTheme.colors.onBackground,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.W700,
                    prefix = "$",
                )

                // ThemeAmountText gets no color argument here. Its three calls with 1000, -1000
                // and 0 show how each sign case is rendered.
                ThemeAmountText(
                    amount = 1000.0,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.W700,
                    prefix = "$",
                )

                ThemeAmountText(
                    amount = -1000.0,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.W700,
                    prefix = "$",
                )

                ThemeAmountText(
                    amount = 0.0,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.W700,
                    prefix = "$",
                )
            }
        }
    }

    object AutoSizeAmountSampleContent {
        @Composable
        fun Content() {
            Column(
                modifier = Modifier.background(SMoneyTheme.colors.background),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The font size may range from 12sp to 18sp. Using the same 999999999.0 as the
                // fixed 18sp AmountText below lets the two renderings be compared side by side.
                AutoSizeAmountText(
                    amount = 999999999.0,
                    color = SMoneyTheme.colors.onBackground,
                    maxFontSize = 18.sp,
                    minFontSize = 12.sp,
                    fontWeight = FontWeight.W700,
                    prefix = "$",
                )

                // The amount is passed positionally as the first argument, and the font size is
                // fixed at 18sp.
                AmountText(
                    999999999.0,
                    color = SMoneyTheme.colors.onBackground,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.W700,
                    prefix = "$",
                )
            }
        }
    }
}
