/*
 * Holds four composable lambdas built once when the object initializes: a bold 18sp top-bar title,
 * a 24dp back-arrow icon, a bold 16sp action label and a preview of BookkeepStreakContent. Each
 * internal lambda_N getter returns its private val, so every read yields the same lambda instance
 * instead of a new one.
 */
package com.zentetec.smoney.feature.bookkeepstreak

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons
import java.time.DayOfWeek
import java.time.ZonedDateTime

object ComposableSingletons {

    internal val lambda_1 get() = topBarTitleLambda
    private val topBarTitleLambda =
        @Composable {
            Text(
                text = stringResource(R.string.bookkeep_streak_top_bar),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
        }

    internal val lambda_2 get() = backIconLambda
    private val backIconLambda =
        @Composable {
            Icon(
                painter = painterResource(SMoneyIcons.arrowBackIos),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
            )
        }

    internal val lambda_3 get() = buttonTextLambda
    /**
     * The RowScope receiver type lets this label fill a row-scoped content slot, such as a
     * button's content; without it the lambda would not match that parameter type.
     */
    private val buttonTextLambda: @Composable RowScope.() -> Unit =
        @Composable {
            Text(
                text = stringResource(R.string.bookkeep_streak_action),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
        }

    internal val lambda_4 get() = previewLambda
    private val previewLambda =
        @Composable {
            // Fixed sample data with no bookkept days; ZonedDateTime.now() makes the date passed
            // in differ on each render.
            BookkeepStreakContent(
                encourageTextContent = "1234567",
                startDayOfWeek = DayOfWeek.MONDAY,
                language = LanguageValue.TraditionalChinese,
                localDate = ZonedDateTime.now(),
                bookkeepDays = emptyList(),
                totalBookkeepCount = 1234,
                mainEncourageText = EncourageText.StreakDays0,
                onBookkeepClick = {},
            )
        }
}
