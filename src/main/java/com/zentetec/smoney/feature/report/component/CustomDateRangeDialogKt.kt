package com.zentetec.smoney.feature.report.component

import android.content.Context
import androidx.annotation.ColorRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import com.zentetec.smoney.core.designsystem.string.SMoneyStrings
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.ui.SMoneyTwoOptionsDialog
import com.zentetec.smoney.core.ui.YearMonthSelectDialog
import com.zentetec.smoney.feature.report.R
import com.zentetec.smoney.feature.report.getYearMonthDateText
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar

private enum class DateSelection {
    Start,
    End,
}

@Composable
internal fun CustomDateRangeDialog(
    startDate: ZonedDateTime,
    endDate: ZonedDateTime,
    isYearMonth: Boolean,
    language: LanguageValue,
    onConfirmClick: (ZonedDateTime, ZonedDateTime) -> Unit,
    onDismissRequest: () -> Unit,
) {
    var yearMonthDate by remember { mutableStateOf(startDate) }
    var yearMonthEndDate by remember { mutableStateOf(endDate) }
    val dateSelection = remember { mutableStateOf<DateSelection?>(null) }
    val context = LocalContext.current
    val expenseColorRes = when (SMoneyTheme.colors.themeId) {
        ThemeValue.Classic.id -> R.color.color_expense_default
        ThemeValue.FashionPurple.id -> R.color.color_expense_1
        ThemeValue.ModernGreen.id -> R.color.color_expense_2
        ThemeValue.WarmOrange.id -> R.color.color_expense_3
        ThemeValue.SweetPink.id -> R.color.color_expense_4
        ThemeValue.FreshBlue.id -> R.color.color_expense_5
        ThemeValue.TrendyBlue.id -> R.color.color_expense_6
        ThemeValue.HazyYellow.id -> R.color.color_expense_7
        ThemeValue.SteadyBrown.id -> R.color.color_expense_8
        else -> R.color.color_expense_default
    }
    val isLight = SMoneyTheme.colors.isLight

    SMoneyTwoOptionsDialog(
        title = stringResource(id = R.string.report_select_date_range),
        leftText = stringResource(id = SMoneyStrings.cancel),
        rightText = stringResource(id = SMoneyStrings.confirm),
        onDismissRequest = onDismissRequest,
        onRightClick = {
            onConfirmClick(yearMonthDate, yearMonthEndDate)
        },
        onLeftClick = onDismissRequest,
        showDivider = true,
    ) {
        Column(
            modifier = Modifier.padding(start = 24.dp, top = 12.dp, end = 24.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .fillMaxWidth(),
                text = stringResource(id = R.string.report_start),
                color = SMoneyTheme.colors.onSurface,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
            )

            OutlinedButton(
                onClick = {
                    if (isYearMonth) {
                        dateSelection.value = DateSelection.Start
                    } else {
                        createDatePickerDialog(
                            context = context,
                            date = yearMonthDate,
                            onDateSelected = { localDate ->
                                yearMonthDate = localDate
                            },
                            expenseColorRes = expenseColorRes,
                            isLight = isLight,
                        ).show()
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                shape = RoundedCornerShape(12.dp),
                border = BorderStroke(2.dp, SMoneyTheme.colors.onSurface),
                colors = ButtonDefaults.outlinedButtonColors(
                    backgroundColor = SMoneyTheme.colors.surface,
                    contentColor = SMoneyTheme.colors.onSurface
                ),
                contentPadding = PaddingValues(vertical = 12.dp, horizontal = 0.dp)
            ) {
                Text(
                    text = if (isYearMonth) {
                        yearMonthDate.getYearMonthDateText(language)
                    } else {
                        DateTimeFormatter
                            .ofPattern("yyyy/MM/dd")
                            .format(yearMonthDate)
                    },
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
            }
            Text(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                text = stringResource(id = R.string.report_end),
                color = SMoneyTheme.colors.onSurface,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
            )

            OutlinedButton(
                onClick = {
                    if (isYearMonth) {
                        dateSelection.value = DateSelection.End
                    } else {
                        createDatePickerDialog(
                            context = context,
                            date = yearMonthEndDate,
                            onDateSelected = { localDate ->
                                yearMonthEndDate = localDate
                            },
                            expenseColorRes = expenseColorRes,
                            isLight = isLight,
                        ).show()
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                shape = RoundedCornerShape(12.dp),
                border = BorderStroke(2.dp, SMoneyTheme.colors.onSurface),
                colors = ButtonDefaults.outlinedButtonColors(
                    backgroundColor = SMoneyTheme.colors.surface,
                    contentColor = SMoneyTheme.colors.onSurface
                ),
                contentPadding = PaddingValues(vertical = 12.dp, horizontal = 0.dp)
            ) {
                Text(
                    text = if (isYearMonth) {
                        yearMonthEndDate.getYearMonthDateText(language)
                    } else {
                        DateTimeFormatter
                            .ofPattern("yyyy/MM/dd")
                            .format(yearMonthEndDate)
                    },
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }

    when (dateSelection.value) {
        DateSelection.Start -> {
            YearMonthSelectDialog(
                date = yearMonthDate,
                language = language,
                onConfirmClick = {
                    yearMonthDate = it
                    dateSelection.value = null
                },
                onDismissRequest = {
                    dateSelection.value = null
                }
            )
        }

        DateSelection.End -> {
            YearMonthSelectDialog(
                date = yearMonthEndDate,
                language = language,
                onConfirmClick = {
                    yearMonthEndDate = it
                    dateSelection.value = null
                },
                onDismissRequest = {
                    dateSelection.value = null
                }
            )
        }

        null -> {}
    }
}

@Preview
@Composable
fun CustomDateRangeDialogPreview() {
    SMoneyTheme(false, ThemeValue.Classic.id) {
        CustomDateRangeDialog(
            startDate = ZonedDateTime.now(),
            endDate = ZonedDateTime.now(),
            isYearMonth = true,
            language = LanguageValue.TraditionalChinese,
            onConfirmClick = {_, _ ->},
            onDismissRequest = {},
        )
    }
}

private fun createDatePickerDialog(
    context: Context,
    date: ZonedDateTime,
    onDateSelected: (ZonedDateTime) -> Unit,
    @ColorRes expenseColorRes: Int,
    isLight: Boolean,
): DatePicker {
    val datePicker = DatePickerBuilder(
        context,
        object : OnSelectDateListener {
            override fun onSelect(calendar: List<Calendar>) {
                if (calendar.isNotEmpty()) {
                    val zonedDateTime = ZonedDateTime.ofInstant(
                        calendar.first().toInstant(),
                        ZoneId.systemDefault()
                    )
                    onDateSelected(zonedDateTime)
                }
            }
        }
    )
        .pickerType(CalendarView.ONE_DAY_PICKER)
        .date(
            Calendar
                .getInstance()
                .apply {
                    timeInMillis = date.toInstant().toEpochMilli()
                }
        )
        .headerColor(if (isLight) R.color.dialog_date_pick_header else R.color.dialog_date_pick_header_dark)
        .headerLabelColor(if (isLight) R.color.dialog_date_pick_header_text else R.color.dialog_date_pick_header_text_dark)
        .dialogButtonsColor(if (isLight) R.color.dialog_ic else R.color.dialog_ic_dark)
        .selectionColor(expenseColorRes)
        .selectionBackground(R.drawable.bkg_calendar_dialog_selection)
        .selectionLabelColor(if (isLight) R.color.calendar_selection_text else R.color.calendar_selection_text_dark)
        .todayLabelColor(expenseColorRes)
        .anotherMonthsDaysLabelsColor(if (isLight) R.color.calendar_another_month_days_text else R.color.calendar_another_month_days_text_dark)
        .pagesColor(if (isLight) R.color.dialog_bg else R.color.dialog_bg_dark)
        .abbreviationsBarColor(if (isLight) R.color.dialog_bg else R.color.dialog_bg_dark)
        .abbreviationsLabelsColor(if (isLight) R.color.dialog_text else R.color.dialog_text_dark)
        .daysLabelsColor(if (isLight) R.color.dialog_text else R.color.dialog_text_dark)
        .build()
    return datePicker
}
