/*
 * Shows a dialog for editing a budget amount plus a checkbox, holding both as local Compose state
 * and handing them out only when the confirm button is pressed. The amount text switches between a
 * plain digit form while the field is focused and a grouped, locale-formatted form once focus
 * leaves, so the confirm handler accepts either form. Cancel calls onLeftClick without passing any
 * values. The initial amount and checkbox values are read only on first composition, because the
 * remember calls have no keys.
 */
package com.zentetec.smoney.feature.home.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.zentetec.smoney.core.designsystem.string.SMoneyStrings
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.ui.SMoneyTwoOptionsDialog
import com.zentetec.smoney.feature.home.R
import java.text.NumberFormat

@Composable
fun BudgetEditDialog(
    amount: Int,
    checked: Boolean,
    onLeftClick: () -> Unit,
    onRightClick: (Int, Boolean) -> Unit,
    onDismissRequest: () -> Unit,
) {
    // Locale-default number formatter with no fraction digits, shared by the confirm handler and
    // the focus handler. It adds grouping separators when formatting and strips them when parsing,
    // for example 50000 to and from "50,000" in a comma-grouping locale.
    val format: NumberFormat = NumberFormat.getInstance().apply {
        this.maximumFractionDigits = 0
    }
    // Starts as the bare digits of amount, such as "50000", so toIntOrNull can read it directly
    // until the focus handler rewrites it.
    var amountText by remember {
        mutableStateOf(amount.toString())
    }
    // Local copy of the checkbox value; the caller sees it only through onRightClick.
    var automaticChecked by remember {
        mutableStateOf(checked)
    }

    SMoneyTwoOptionsDialog(
        title = stringResource(R.string.home_budget_dialog_title),
        leftText = stringResource(id = SMoneyStrings.cancel),
        rightText = stringResource(id = SMoneyStrings.confirm),
        onLeftClick = onLeftClick,
        onRightClick = remember(onRightClick, format) {
            {
                // Fast path for text that holds only digits, as it does while the field is being
                // edited.
                val number: Int? = amountText.toIntOrNull()

                if (number != null) {
                    // amountText 값을 바로 전달할 수 있는 경우
                    onRightClick(number, automaticChecked)
                } else {
                    // 특수문자가 포함된 경우 콤마를 제거하고 이를 전달함
                    runCatching {
                        // Reached for formatted text such as "50,000", which toIntOrNull rejects.
                        // runCatching turns a parse failure, for example on "" or letters, into
                        // null, and then onRightClick is not called at all.
                        format.parse(amountText)
                    }.getOrNull()
                        ?.let {
                            // parse returns a Number, so it is narrowed to Int before being passed
                            // on.
                            onRightClick(it.toInt(), automaticChecked)
                        }
                }
            }
        },
        onDismissRequest = onDismissRequest,
        true,
    ) {
        // Attached to the text field through the focusRequester modifier below.
        val focusRequester: FocusRequester = remember {
            FocusRequester()
        }
        // Used by the keyboard Done action to drop focus, which in turn makes the focus handler
        // format the text.
        val focusManager: FocusManager = LocalFocusManager.current

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.padding(horizontal = 32.dp),
        ) {
            // Sets the large font size that the text field picks up through
            // LocalTextStyle.current.
            ProvideTextStyle(
                value = TextStyle(
                    fontSize = 32.sp,
                    lineHeight = 1.2.em,
                ),
            ) {
                // Input is stored unchecked in amountText. Clean-up happens in the focus handler:
                // on focus, "50,000" is parsed back to "50000"; on losing focus, "50000" becomes
                // "50,000", while text that is not a plain integer becomes the formatted 0.
                BasicTextField(
                    value = amountText,
                    onValueChange = remember {
                        { value: String ->
                            amountText = value
                        }
                    },
                    modifier = Modifier
                        .focusRequester(focusRequester)
                        .onFocusChanged(
                            onFocusChanged = remember(format) {
                                { focusState: FocusState ->
                                    amountText = if (focusState.isFocused) {
                                        // 포커스 되면 포매팅을 제거함
                                        format.parse(amountText)?.toString() ?: amountText
                                    } else {
                                        // 포커스가 사라지면 포매팅을 함.
                                        format.format(amountText.toIntOrNull() ?: 0)
                                    }
                                }
                            },
                        )
                        .padding(top = 16.dp),
                    textStyle = LocalTextStyle.current.copy(
                        color = SMoneyTheme.colors.onSurface,
                    ),
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done,
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = remember<KeyboardActionScope.() -> Unit>(focusManager) {
                            {
                                // 포커스 지우기
                                focusManager.clearFocus()
                            }
                        },
                    ),
                    singleLine = true,
                    cursorBrush = SolidColor(SMoneyTheme.colors.expense),
                    decorationBox = { innerTextField ->
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.Top,
                        ) {
                            // Stacks the hint and the input row at the same top-start corner, so
                            // the hint sits where the typed text would begin.
                            Box(
                                contentAlignment = Alignment.TopStart,
                                modifier = Modifier.padding(horizontal = 8.dp)
                            ) {
                                // The hint appears only while the text is blank. This is the same
                                // condition under which the "$" prefix below is hidden, so exactly
                                // one of the two is visible.
                                if (amountText.isBlank()) {
                                    Text(
                                        text = stringResource(
                                            id = R.string.home_budget_dialog_hint,
                                        ),
                                        color = SMoneyTheme.colors.onSurfaceDisable,
                                    )
                                }
                                // Places the currency sign 4dp to the left of the actual editable
                                // text.
                                Row(
                                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                                    verticalAlignment = Alignment.Top,
                                ) {
                                    // Omitted for blank text so an empty field shows only the
                                    // hint.
                                    if (amountText.isNotBlank()) {
                                        Text(
                                            text = "$",
                                            color = SMoneyTheme.colors.onSurface,
                                        )
                                    }
                                    // The real editable text must be drawn inside the decoration
                                    // box, or nothing typed would appear.
                                    innerTextField()
                                }
                            }
                            // Draws an underline below the input area that spans the decoration
                            // column.
                            Divider(
                                color = SMoneyTheme.colors.border,
                                thickness = 2.dp,
                            )
                        }
                    },
                )
            }
            // Row holding the checkbox and its label, spaced 8dp apart.
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.padding(vertical = 16.dp),
            ) {
                // Remembered once so the Checkbox gets the same lambda instance on every
                // recomposition. The lambda still writes the current state, because the write goes
                // through the delegated property.
                val updateChecked: (Boolean) -> Unit = remember {
                    { value: Boolean ->
                        automaticChecked = value
                    }
                }
                // Changes here only update automaticChecked. The new value takes effect only if
                // the user then confirms.
                Checkbox(
                    checked = automaticChecked,
                    onCheckedChange = updateChecked,
                    modifier = Modifier.size(24.dp),
                    colors = CheckboxDefaults.colors(
                        checkedColor = SMoneyTheme.colors.expense,
                    ),
                )

                // Label text is not clickable; only the checkbox itself toggles the value.
                Text(
                    text = stringResource(R.string.home_budget_dialog_checkbox),
                    color = SMoneyTheme.colors.onSurface,
                    fontSize = 14.sp,
                )
            }
        }
    }
}
