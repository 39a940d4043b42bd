/*
 * Formats a post time as relative text: now, minutes, hours, yesterday or days, then a yyyy/MM/dd
 * date once a week has passed.
 */
package com.zentetec.smoney.feature.notificationcenter

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * Composable only because it reads string resources.
 */
@Composable
internal fun ZonedDateTime.asFormattedTime(): String {
    val postDateTime = this@asFormattedTime
    val now = ZonedDateTime.now()
    return when {
        // Timestamps under a minute old, or in the future, give the now text.
        now.isBefore(postDateTime.plusMinutes(1)) ->
            stringResource(R.string.notification_center_post_now)

        now.isBefore(postDateTime.plusHours(1)) ->
            stringResource(
                R.string.notification_center_post_minutes,
                ChronoUnit.MINUTES.between(postDateTime, now),
            )

        // Posted 90 minutes ago: past the hour check but within a day, so hours is 1.
        now.isBefore(postDateTime.plusDays(1)) ->
            stringResource(
                R.string.notification_center_post_hours,
                ChronoUnit.HOURS.between(postDateTime, now),
            )

        // Posted 30 hours ago falls in the yesterday window of 24 to 48 hours.
        now.isBefore(postDateTime.plusDays(2)) ->
            stringResource(R.string.notification_center_post_yesterday)

        now.isBefore(postDateTime.plusWeeks(1)) ->
            stringResource(
                R.string.notification_center_post_days,
                ChronoUnit.DAYS.between(postDateTime, now),
            )

        else ->
            DateTimeFormatter
                .ofPattern("yyyy/MM/dd")
                .format(postDateTime)
    }
}
