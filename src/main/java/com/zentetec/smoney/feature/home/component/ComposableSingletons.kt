/*
 * Stores composable lambdas as vals in nested objects, grouped by the composable each one renders.
 * Because the lambdas are object properties, each one is created once and the same instance is
 * reused on every access. Only deleteHintLambda draws real UI: a centred hint text. The rest call
 * HomeItem, PieChart and SelectorView composables with fixed sample values and empty callbacks.
 */
package com.zentetec.smoney.feature.home.component

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.core.designsystem.string.SMoneyStrings
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.model.home.HomeItemResource

// Composable lambdas shared by HomeItem, PieChart and SelectorView.
internal object ComposableSingletons {
    object HomeItemKt {
        /**
         * The ColumnScope receiver is what makes align(Alignment.CenterHorizontally) resolve, so
         * this lambda can only be invoked inside a column scope. The text takes its colour from
         * the theme's onSurface.
         */
        internal val deleteHintLambda: @Composable ColumnScope.() -> Unit = {
            Text(
                text = stringResource(SMoneyStrings.deleteRecordHint),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 8.dp, bottom = 16.dp),
                color = SMoneyTheme.colors.onSurface,
                fontSize = 16.sp
            )
        }

        /**
         * Passes a fixed date label and the amount 6000.0 to the header.
         */
        internal val headerPreviewLambda: @Composable () -> Unit = {
            HomeItemHeader(
                "2023/02/22 星期二",
                6000.0
            )
        }

        /**
         * The sample resource's name contains a newline, unlike the footer and item samples. The
         * two empty lambdas are no-op callbacks.
         */
        internal val bodyPreviewLambda: @Composable () -> Unit = {
            HomeItemBody(
                HomeItemResource(0, BookkeepTypeValue.EXPENSE.type, 3, 4000.0, "Food\n" + "食物", "icon_bag_0"),
                {},
                {},
                Modifier.fillMaxWidth()
            )
        }

        /**
         * Uses the same sample values as the body preview, but with a single-line name.
         */
        internal val footerPreviewLambda: @Composable () -> Unit = {
            HomeItemFooter(
                HomeItemResource(0, BookkeepTypeValue.EXPENSE.type, 3, 4000.0, "Food", "icon_bag_0"),
                {},
                {},
                Modifier.fillMaxWidth()
            )
        }

        /**
         * Item takes the modifier first and the resource second, the reverse of the body and
         * footer argument order.
         */
        internal val itemPreviewLambda: @Composable () -> Unit = {
            Item(
                Modifier.fillMaxWidth(),
                HomeItemResource(0, BookkeepTypeValue.EXPENSE.type, 3, 4000.0, "Food", "icon_bag_0")
            )
        }

        /**
         * Calls ErrorView with all of its defaults.
         */
        internal val errorViewPreviewLambda: @Composable () -> Unit = {
            ErrorView()
        }
    }

    object PieChartKt {
        /**
         * Renders a 240.dp chart from the values 10000f and 20000f, with three no-op callbacks.
         */
        internal val pieChartPreviewLambda: @Composable () -> Unit = {
            PieChart(
                Modifier.size(240.dp),
                10000f,
                20000f,
                {},
                {},
                {}
            )
        }
    }

    object SelectorViewKt {
        /**
         * Passes year 2023 and month 3 as a Pair, along with two zero-delay FastOutSlowInEasing
         * tweens of 250 ms and 200 ms.
         */
        internal val selectorViewPreviewLambda: @Composable () -> Unit = {
            SelectorView(
                true,
                Pair(2023, 3),
                LanguageValue.TraditionalChinese,
                {},
                { _, _ -> },
                tween(250, 0, FastOutSlowInEasing),
                tween(200, 0, FastOutSlowInEasing)
            )
        }
    }
}
