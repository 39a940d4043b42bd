/*
 * Lets the user pick a year and month starting from a given ZonedDateTime. The selection is a
 * local copy of the date plus a picker mode, both held in remembered state. The header buttons
 * switch the mode, each picker writes its part back into the copy, and the confirm button passes
 * the copy to onConfirmClick. A custom Layout always composes and measures both pickers, sizes
 * itself to the taller one and places only the active one, so the dialog keeps one height when
 * switching.
 */
package com.zentetec.smoney.core.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.zIndex
import com.zentetec.smoney.core.common.ext.asMonthValue
import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.core.common.variables.MonthValue
import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.string.SMoneyStrings
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.designsystem.theme.black600
import com.zentetec.smoney.core.designsystem.theme.onExpenseRippleConfiguration
import java.time.ZonedDateTime
import kotlin.math.max

/**
 * Which picker the dialog shows; the ordinal is the picker's place in the layout content.
 */
private enum class DialogPickerMode { Year, Month }

/**
 * Inclusive bounds for the year list, so YearSelectContent offers 2100 - 1900 + 1 = 201 years.
 */
const val minYear = 1900
const val maxYear = 2100

/**
 * YearMonthSelectDialog provides to choose a particular year and month.
 *
 * @param date the date to choose.
 * @param language the instance of the language.
 * @param onConfirmClick the callback to be invoked when the confirm button is clicked.
 * The function accepts the selected value.
 * @param onDismissRequest the callback to be invoked when the dialog is dismissed.
 */
@Composable
fun YearMonthSelectDialog(
    date: ZonedDateTime,
    language: LanguageValue,
    onConfirmClick: (ZonedDateTime) -> Unit,
    onDismissRequest: () -> Unit
) {
    // There is no key on remember, so the initial date is captured once; later changes to the date
    // argument do not reset a selection already in progress. Edits stay in this copy until
    // confirm, and dismissing drops them.
    val dateState = remember { mutableStateOf(date) }
    // The dialog opens on the year picker each time it enters composition.
    val modeState = remember { mutableStateOf(DialogPickerMode.Year) }

    // A dismiss only calls onDismissRequest and never onConfirmClick, so the edited date is
    // discarded.
    Dialog(onDismissRequest) {
        // Background, border and clip share one shape, and clip comes last so the children,
        // including the square full-width confirm button, are cut to the rounded corners.
        Column(
            modifier = Modifier
                .background(
                    color = SMoneyTheme.colors.surface,
                    shape = MaterialTheme.shapes.medium
                )
                .border(
                    border = BorderStroke(2.dp, SMoneyTheme.colors.border),
                    shape = MaterialTheme.shapes.medium
                )
                .clip(MaterialTheme.shapes.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // zIndex 1f draws this header above its sibling content, and its opaque surface
            // background hides anything of those siblings drawn into its area.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .zIndex(1f)
                    .background(SMoneyTheme.colors.surface),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.yearMonth_select_dialog_title),
                    modifier = Modifier.padding(top = 12.dp),
                    color = SMoneyTheme.colors.onSurface,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )
                // IntrinsicSize.Min limits the row to its tallest button, so the divider's
                // fillMaxHeight matches the buttons instead of taking all available height. Each
                // button has weight 1f and wrapContentWidth, which gives both halves equal width
                // with the label centred.
                Row(
                    modifier = Modifier
                        .height(IntrinsicSize.Min)
                        .padding(top = 8.dp, bottom = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Year
                    TextButton(
                        onClick = { modeState.value = DialogPickerMode.Year },
                        modifier = Modifier
                            .weight(1f)
                            .wrapContentWidth(Alignment.CenterHorizontally),
                        colors = ButtonDefaults.textButtonColors(
                            containerColor = SMoneyTheme.colors.surface,
                            contentColor = if (modeState.value == DialogPickerMode.Year) SMoneyTheme.colors.onSurface else black600
                        )
                    ) {
                        // For example, 2024 shows as "2024" in English and as 2024 followed by the
                        // localized year suffix in either Chinese variant.
                        Text(
                            text = getYearDateText(dateState.value, language),
                            fontSize = 20.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                    // This HorizontalDivider acts as a vertical separator: it is 2 dp wide and
                    // fills the row's intrinsic height.
                    HorizontalDivider(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(2.dp),
                        color = SMoneyTheme.colors.border
                    )
                    // Month
                    TextButton(
                        onClick = { modeState.value = DialogPickerMode.Month },
                        modifier = Modifier
                            .weight(1f)
                            .wrapContentWidth(Alignment.CenterHorizontally),
                        colors = ButtonDefaults.textButtonColors(
                            containerColor = SMoneyTheme.colors.surface,
                            contentColor = if (modeState.value == DialogPickerMode.Month) SMoneyTheme.colors.onSurface else black600
                        )
                    ) {
                        // monthValue is 1-based, and asMonthValue maps it to the entry whose
                        // abbreviation resource is shown.
                        Text(
                            text = stringResource(dateState.value.monthValue.asMonthValue().abbreviationResId),
                            fontSize = 20.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                }
                HorizontalDivider(
                    thickness = 2.dp,
                    color = SMoneyTheme.colors.border
                )
            }
            // The measurables are indexed by DialogPickerMode ordinal, so the order of the two
            // children here must match the enum order. Reordering either one swaps the pickers.
            // With java.time, withYear and withMonth clamp an invalid day, so Feb 29 2024 with
            // year 2023 becomes Feb 28, and Jan 31 with month 2 becomes the last day of February.
            Layout(
                content = {
                    YearSelectContent(
                        selectedYear = dateState.value.year,
                        modifier = Modifier
                            .layoutId("yearSelectLayout")
                            .fillMaxWidth(),
                        onSelect = { year -> dateState.value = dateState.value.withYear(year) }
                    )
                    MonthSelectContent(
                        selectedMonth = dateState.value.monthValue,
                        modifier = Modifier
                            .layoutId("monthSelectLayout")
                            .fillMaxWidth(),
                        onSelect = { month -> dateState.value = dateState.value.withMonth(month) }
                    )
                },
                modifier = Modifier.padding(vertical = 12.dp)
            ) { measurables, constraints ->
                val yearSelectPlaceable = measurables[DialogPickerMode.Year.ordinal].measure(constraints)
                // The inactive picker is still measured with the same constraints, so its height
                // counts toward the shared size.
                val monthSelectPlaceable = measurables[DialogPickerMode.Month.ordinal].measure(constraints)
                // For example, a year picker 300 px tall and a month grid 200 px tall give a
                // content height of 300.
                val contentHeight = max(yearSelectPlaceable.height, monthSelectPlaceable.height)
                // The layout takes the full maximum width, and each picker fills it through
                // fillMaxWidth.
                layout(constraints.maxWidth, contentHeight) {
                    // Reading modeState here makes a mode change re-run placement. The picker that
                    // is not placed is not drawn.
                    when (modeState.value) {
                        // The active picker is centred vertically. With the numbers above, the
                        // year picker lands at 150 - 150 = 0 and the month grid at 150 - 100 = 50.
                        DialogPickerMode.Year -> yearSelectPlaceable.placeRelative(0, (contentHeight / 2) - (yearSelectPlaceable.height / 2))
                        DialogPickerMode.Month -> monthSelectPlaceable.placeRelative(0, (contentHeight / 2) - (monthSelectPlaceable.height / 2))
                    }
                }
            }
            HorizontalDivider(
                thickness = 2.dp,
                color = SMoneyTheme.colors.border
            )
            // The ripple configuration is overridden only for the confirm button inside this
            // scope.
            CompositionLocalProvider(
                LocalRippleConfiguration provides onExpenseRippleConfiguration
            ) {
                // The button has square corners, and the outer clip rounds its bottom edge. It
                // does not close the dialog; it only reports the chosen date, so the caller
                // decides whether to dismiss.
                Button(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onConfirmClick(dateState.value) },
                    shape = RoundedCornerShape(0.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = SMoneyTheme.colors.expense
                    ),
                    contentPadding = PaddingValues(horizontal = 0.dp, vertical = 14.dp),
                    content = {
                        Text(
                            text = stringResource(id = R.string.yearMonth_select_dialog_btn),
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                )
            }
        }
    }
}

@Composable
@Preview
fun YearMonthSelectorDialogPreview() {
    // The preview shows the dialog for the current moment in English inside the Classic theme.
    SMoneyTheme(
        false,
        theme = ThemeValue.Classic.id
    ) {
        YearMonthSelectDialog(
            date = ZonedDateTime.now(),
            language = LanguageValue.English,
            onConfirmClick = { },
            onDismissRequest = { }
        )
    }
}

@Composable
private fun YearSelectContent(
    selectedYear: Int,
    modifier: Modifier = Modifier,
    onSelect: (Int) -> Unit
) {
    // Flattening the single-range list yields a plain List<Int> of every year from minYear to
    // maxYear in ascending order.
    val years = listOf(minYear..maxYear).flatten()
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // ItemPicker receives the full year list together with the current year, and reports taps
        // through onSelect, which writes the year into the dialog's date state.
        ItemPicker(
            modifier = Modifier.fillMaxWidth(),
            items = years,
            selectedItem = selectedYear,
            onItemClick = onSelect,
            divideLineColor = SMoneyTheme.colors.divider,
            textStyle = TextStyle(
                color = SMoneyTheme.colors.onSurface,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
        )
    }
}

@Composable
private fun MonthSelectContent(
    selectedMonth: Int,
    modifier: Modifier = Modifier,
    onSelect: (Int) -> Unit
) {
    // The grid has three fixed columns, and the number of rows follows the number of MonthValue
    // entries.
    LazyVerticalGrid(
        modifier = modifier,
        columns = GridCells.Fixed(3)
    ) {
        items(MonthValue.values()) { month ->
            Box(contentAlignment = Alignment.Center) {
                // month.value is compared with ZonedDateTime.monthValue and also fed to withMonth,
                // so it has to use the same 1-based numbering for the highlight and the selection
                // to line up. The selected month is filled with the expense colour, and the others
                // use the surface colour with black600 text.
                TextButton(
                    onClick = { onSelect(month.value) },
                    modifier = Modifier.size(64.dp),
                    shape = CircleShape,
                    colors = ButtonDefaults.textButtonColors(
                        containerColor = if (selectedMonth == month.value) SMoneyTheme.colors.expense else SMoneyTheme.colors.surface,
                        contentColor = if (selectedMonth == month.value) SMoneyTheme.colors.onExpense else black600
                    ),
                    contentPadding = PaddingValues(0.dp)
                ) {
                    Text(
                        text = stringResource(month.abbreviationResId),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
        }
    }
}

/**
 * This is composable because stringResource needs a composition. The when is used as an expression
 * with no else, so any new LanguageValue case needs a branch here before it compiles.
 */
@Composable
private fun getYearDateText(
    time: ZonedDateTime,
    value: LanguageValue
) = when (value) {
    LanguageValue.English -> {
        time.year.toString()
    }

    // Both Chinese variants attach the localized year string directly after the number, with no
    // space.
    LanguageValue.TraditionalChinese, LanguageValue.SimplifiedChinese -> {
        "${time.year}${stringResource(SMoneyStrings.year)}"
    }
}
