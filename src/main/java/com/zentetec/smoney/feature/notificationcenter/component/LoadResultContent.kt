/*
 * Three composables draw a centered placeholder made of a 40dp icon, a bold 16sp title and a
 * lighter 14sp message, all centered horizontally in a column. Each reads its colors from
 * LocalSMoneyColors and its text from string resources, so it follows the active theme and locale.
 * The three use the same layout, sizes and spacing and differ only in icon and strings, so a
 * spacing or size change must be copied to all three to keep them matching. Each has a light and a
 * dark preview wrapped in SMoneyTheme with the Classic theme id.
 */
package com.zentetec.smoney.feature.notificationcenter.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons
import com.zentetec.smoney.core.designsystem.theme.LocalSMoneyColors
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.feature.notificationcenter.R

/**
 * The caller's modifier comes first and the 24dp horizontal padding is appended after it, so any
 * size the caller sets (for example fillMaxSize) is the outer bound and the padding is taken from
 * inside it.
 */
@Composable
fun PersonalEmptyContent(
    modifier: Modifier = Modifier
) {
    // Reading the CompositionLocal here means this composable recomposes with the new colors when
    // the theme changes.
    val sMoneyColors = LocalSMoneyColors.current
    // The Box centers the column both ways within the size the caller gives it; with no size from
    // the caller it just wraps the column.
    Box(
        modifier = modifier.padding(
            horizontal = 24.dp
        ),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // read only the title and message below it.
            Icon(
                painter = painterResource(SMoneyIcons.bell),
                contentDescription = null,
                modifier = Modifier.size(40.dp),
                tint = sMoneyColors.onSurfacePrimary
            )
            // The 16dp top padding separates the title from the icon; the message below uses half
            // that gap, so the title sits closer to the message than to the icon.
            Text(
                text = stringResource(R.string.notification_center_personal_empty_title),
                modifier = Modifier.padding(top = 16.dp),
                color = sMoneyColors.onSurfacePrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            // onSurfaceTertiary gives the message a lower emphasis than the title, which uses
            // onSurfacePrimary like the icon.
            Text(
                text = stringResource(R.string.notification_center_personal_empty_message),
                modifier = Modifier.padding(top = 8.dp),
                color = sMoneyColors.onSurfaceTertiary,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Previews pass the Classic theme id with darkTheme off, so they show only that palette.
 */
@Composable
@Preview
private fun PersonalEmptyContentPreview_Light() {
    SMoneyTheme(darkTheme = false, ThemeValue.Classic.id) {
        PersonalEmptyContent()
    }
}

@Composable
@Preview
private fun PersonalEmptyContentPreview_Dark() {
    SMoneyTheme(darkTheme = true, ThemeValue.Classic.id) {
        PersonalEmptyContent()
    }
}

/**
 * Same layout as PersonalEmptyContent, with the bookOpened icon and the featured strings.
 */
@Composable
fun FeaturedEmptyContent(
    modifier: Modifier = Modifier
) {
    val sMoneyColors = LocalSMoneyColors.current
    Box(
        modifier = modifier.padding(
            horizontal = 24.dp
        ),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = painterResource(SMoneyIcons.bookOpened),
                contentDescription = null,
                modifier = Modifier.size(40.dp),
                tint = sMoneyColors.onSurfacePrimary
            )
            Text(
                text = stringResource(R.string.notification_center_featured_empty_title),
                modifier = Modifier.padding(top = 16.dp),
                color = sMoneyColors.onSurfacePrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Text(
                text = stringResource(R.string.notification_center_featured_empty_message),
                modifier = Modifier.padding(top = 8.dp),
                color = sMoneyColors.onSurfaceTertiary,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
@Preview
private fun FeaturedEmptyContentPreview_Light() {
    SMoneyTheme(darkTheme = false, ThemeValue.Classic.id) {
        FeaturedEmptyContent()
    }
}

@Composable
@Preview
private fun FeaturedEmptyContentPreview_Dark() {
    SMoneyTheme(darkTheme = true, ThemeValue.Classic.id) {
        FeaturedEmptyContent()
    }
}

/**
 * Same layout again, with the bookkeepError icon and the paging error strings; it takes no
 * callback, so it only displays the message and offers no retry action.
 */
@Composable
fun ErrorContent(
    modifier: Modifier = Modifier
) {
    val sMoneyColors = LocalSMoneyColors.current
    Box(
        modifier = modifier.padding(
            horizontal = 24.dp
        ),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = painterResource(SMoneyIcons.bookkeepError),
                contentDescription = null,
                modifier = Modifier.size(40.dp),
                tint = sMoneyColors.onSurfacePrimary
            )
            Text(
                text = stringResource(R.string.notification_center_paging_error_title),
                modifier = Modifier.padding(top = 16.dp),
                color = sMoneyColors.onSurfacePrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Text(
                text = stringResource(R.string.notification_center_paging_error_message),
                modifier = Modifier.padding(top = 8.dp),
                color = sMoneyColors.onSurfaceTertiary,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
@Preview
private fun ErrorContentPreview_Light() {
    SMoneyTheme(darkTheme = false, ThemeValue.Classic.id) {
        ErrorContent()
    }
}

/**
 * The dark preview checks that the tertiary message color still stays readable on a dark surface.
 */
@Composable
@Preview
private fun ErrorContentPreview_Dark() {
    SMoneyTheme(darkTheme = true, ThemeValue.Classic.id) {
        ErrorContent()
    }
}
