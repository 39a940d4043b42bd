/*
 * Shows a dialog in which the user picks a start and an end date for a report, and hands both
 * dates back only when the user confirms. The two dates are held in local Compose state seeded
 * from the arguments, so edits are dropped if the dialog is cancelled or dismissed. When
 * showYearMonth is true, each button sets a boundary state that brings up a year-month picker for
 * that date, and the picker clears the state again when it returns. Otherwise each button builds
 * and shows a View-based calendar dialog through createDatePickerDialog, and its callback writes
 * the chosen day into the same state. The button labels read that state, so they recompose after
 * either path updates it.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report.components

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.applandeo.materialcalendarview.CalendarView
import com.applandeo.materialcalendarview.DatePicker
import com.applandeo.materialcalendarview.builders.DatePickerBuilder
import com.applandeo.materialcalendarview.listeners.OnSelectDateListener
import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.ui.SMoneyTwoOptionsDialog
import com.zentetec.smoney.core.ui.YearMonthSelectDialog
import com.zentetec.smoney.core.ui.borderStrokeOf
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.helper.ThemeHelper
import com.zentetec.smoney_android.ui.sharedLedger.getYearMonthDateText

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar

/** The date of the range the year-month picker edits. */
private enum class DateRangeBoundary { Start, End }

/**
 * Renders the two-options dialog and, while boundary is set, a year-month picker alongside it.
 * onConfirmClick receives the edited start and end dates, in that order.
 */
@Composable
fun CustomDateRangeDialog(
    startDate: ZonedDateTime,
    endDate: ZonedDateTime,
    showYearMonth: Boolean,
    language: LanguageValue,
    minMillis: Long,
    maxMillis: Long,
    onConfirmClick: (ZonedDateTime, ZonedDateTime) -> Unit,
    onDismissRequest: () -> Unit,
) {
    // remember has no key, so this state keeps the value from the first composition. A different
    // startDate or endDate passed later, while the dialog is still shown, does not replace an edit
    // in progress.
    val customStartDate =
        remember {
            mutableStateOf(startDate)
        }
    val customEndDate =
        remember {
            mutableStateOf(endDate)
        }

    // Records which date the year-month picker is editing. Null means no picker is shown, and only
    // the year-month path ever sets it.
    val boundary =
        remember {
            mutableStateOf<DateRangeBoundary?>(null)
        }

    // The context is captured during composition because the click lambdas below run outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current

    // onDismissRequest is passed in two slots, with the confirm lambda between them. Neither of
    // the calls it receives reports the local edits back to the caller.
    SMoneyTwoOptionsDialog(
        stringResource(R.string.report_choose_date),
        stringResource(R.string.cancel),
        stringResource(R.string.confirm),
        onDismissRequest,
        {
            // Sends the working copies as they stand, start date first.
            onConfirmClick(customStartDate.value, customEndDate.value)
        },
        onDismissRequest,
        true,
    ) {
        Column(
            modifier =
                Modifier.padding(
                    start = 24.dp,
                    top = 12.dp,
                    end = 24.dp,
                    bottom = 24.dp,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // 시작 날짜
            Text(
                text = stringResource(R.string.report_start),
                modifier =
                    Modifier
                        .padding(start = 8.dp)
                        .fillMaxWidth(),
                color = SMoneyTheme.colors.onSurface,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
            )

            // In year-month mode the click only sets boundary, and the picker appears on the next
            // recomposition. Otherwise a new calendar dialog is built and shown on each click,
            // preset to the current start date.
            OutlinedButton(
                onClick = {
                    if (showYearMonth) {
                        boundary.value = DateRangeBoundary.Start
                    } else {
                        /** 날짜 다이얼로그 표시 */
                        createDatePickerDialog(
                            context = context,
                            date = customStartDate.value,
                            onDateSelected = { customStartDate.value = it },
                        ).show()
                    }
                },
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                shape = RoundedCornerShape(12.dp),
                border = SMoneyTheme.borderStrokeOf(2.dp),
                colors =
                    ButtonDefaults.outlinedButtonColors(
                        backgroundColor = SMoneyTheme.colors.surface,
                        contentColor = SMoneyTheme.colors.onSurface,
                    ),
                contentPadding = PaddingValues(vertical = 12.dp),
            ) {
                // The label follows the working start date. With the pattern yyyy/MM/dd, day mode
                // shows a four-digit year and a zero-padded two-digit month and day, separated by
                // slashes.
                Text(
                    text =
                        if (showYearMonth) {
                            customStartDate.value.getYearMonthDateText(language)
                        } else {
                            DateTimeFormatter.ofPattern("yyyy/MM/dd")
                                .format(customStartDate.value)
                        },
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
            }

            // 종료 날짜
            Text(
                text = stringResource(R.string.report_end),
                modifier =
                    Modifier
                        .padding(start = 8.dp)
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                color = SMoneyTheme.colors.onSurface,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
            )

            // Follows the same flow as the start button, but it reads and writes customEndDate and
            // sets the End boundary.
            OutlinedButton(
                onClick = {
                    if (showYearMonth) {
                        boundary.value = DateRangeBoundary.End
                    } else {
                        /** 날짜 다이얼로그 표시 */
                        createDatePickerDialog(
                            context = context,
                            date = customEndDate.value,
                            onDateSelected = { customEndDate.value = it },
                        ).show()
                    }
                },
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                shape = RoundedCornerShape(12.dp),
                border = SMoneyTheme.borderStrokeOf(2.dp),
                colors =
                    ButtonDefaults.outlinedButtonColors(
                        backgroundColor = SMoneyTheme.colors.surface,
                        contentColor = SMoneyTheme.colors.onSurface,
                    ),
                contentPadding = PaddingValues(vertical = 12.dp),
            ) {
                Text(
                    text =
                        if (showYearMonth) {
                            customEndDate.value.getYearMonthDateText(language)
                        } else {
                            DateTimeFormatter.ofPattern("yyyy/MM/dd")
                                .format(customEndDate.value)
                        },
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }

    // This block is composed after the two-options dialog whenever boundary is set. Both callbacks
    // of each picker reset boundary to null, which removes the picker on the next recomposition.
    when (boundary.value) {
        DateRangeBoundary.Start -> {
            YearMonthSelectDialog(
                customStartDate.value,
                language,
                {
                    // Stores the picked value before clearing boundary. The cancel callback below
                    // clears only boundary, so the previous start date stays.
                    customStartDate.value = it
                    boundary.value = null
                },
                {
                    boundary.value = null
                },
            )
        }

        DateRangeBoundary.End -> {
            YearMonthSelectDialog(
                customEndDate.value,
                language,
                {
                    // Stores the picked end date and then closes the picker. Cancelling keeps the
                    // end date unchanged.
                    customEndDate.value = it
                    boundary.value = null
                },
                {
                    boundary.value = null
                },
            )
        }

        null -> {
            // Nothing to do
        }
    }
}

@Preview
@Composable
fun CustomDateRangeDialogPreview() {
    // Renders a preview with the Classic theme, both dates set to the current time, day-picker
    // mode, the widest possible millis bounds, and callbacks that do nothing.
    SMoneyTheme(
        false,
        ThemeValue.Classic.id,
    ) {
        CustomDateRangeDialog(
            startDate = ZonedDateTime.now(),
            endDate = ZonedDateTime.now(),
            showYearMonth = false,
            language = LanguageValue.English,
            minMillis = Long.MIN_VALUE,
            maxMillis = Long.MAX_VALUE,
            onConfirmClick = { _, _ -> },
            onDismissRequest = {},
        )
    }
}

/**
 * Builds a single-day calendar dialog preset to date but does not show it, and reports the chosen
 * day through onDateSelected. Callers must call show() on the result.
 */
private fun createDatePickerDialog(
    context: Context,
    date: ZonedDateTime,
    onDateSelected: (ZonedDateTime) -> Unit,
): DatePicker =
    /** DatePicker Builder 생성 */
    DatePickerBuilder(
        context,
        object : OnSelectDateListener {
            // The library hands over a list of selected days. In ONE_DAY_PICKER mode only the
            // first day is used, and an empty list leaves the caller's state unchanged.
            override fun onSelect(calendar: List<Calendar>) {
                if (calendar.isNotEmpty()) {
                    val calendar = calendar.first()
                    // The Calendar's instant is re-expressed in the system default zone, not in
                    // the zone of the original date. A date that arrived in another zone therefore
                    // comes back in the device's zone.
                    val selectedDate =
                        ZonedDateTime.ofInstant(
                            calendar.toInstant(),
                            ZoneId.systemDefault(),
                        )
                    onDateSelected(selectedDate)
                }
            }
        },
    )
        .pickerType(CalendarView.ONE_DAY_PICKER)
        .date(
            Calendar.getInstance().apply {
                // Only the instant is copied; the Calendar keeps the default time zone from
                // getInstance. The highlighted day is therefore the date's day in the device zone.
                // For example, 00:30 in a UTC+9 zone is 15:30 of the previous day in UTC, so a
                // device set to UTC highlights the previous day.
                timeInMillis = date.toInstant().toEpochMilli()
            },
        )
        .headerColor(R.color.color_dialog_date_pick_header)
        .headerLabelColor(R.color.color_dialog_date_pick_header_text)
        .dialogButtonsColor(R.color.color_dialog_ic)
        .selectionColor(ThemeHelper.getColorRes(context, 0))
        .selectionBackground(R.drawable.dialog_calendar_selection_bg)
        .selectionLabelColor(R.color.color_main_calendar_selection_text)
        .todayLabelColor(ThemeHelper.getColorRes(context, 0))
        .anotherMonthsDaysLabelsColor(R.color.color_main_calendar_another_month_days_text)
        .pagesColor(R.color.color_dialog_bg)
        .abbreviationsBarColor(R.color.color_dialog_bg)
        .abbreviationsLabelsColor(R.color.color_dialog_text)
        .daysLabelsColor(R.color.color_dialog_text)
        .build()
