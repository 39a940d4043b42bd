/*
 * Shows a modal dialog for editing an entry's memo. It has a header row with the category icon and
 * name, a divider, a fixed-height text field, and a close icon. The dialog holds no text state of
 * its own. The field always displays the `memo` parameter and passes every edit to
 * `onMemoValueChange`, so the caller must store the new text and recompose with it, or typing will
 * not appear. Tapping outside the dialog and tapping the close icon both end in
 * `onDismissRequest`.
 */
package com.zentetec.smoney.feature.bookkeep.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.ui.CategoryIcon
import com.zentetec.smoney.feature.bookkeep.R

/**
 * Fixed height of the memo area. The text field fills it, so a long memo stays inside this box
 * instead of making the dialog taller.
 */
private val editorHeight = 208.dp

@Composable
fun MemoEditorDialog(
    categoryIcon: Int,
    categoryName: String,
    memo: String?,
    isExpense: Boolean,
    onDismissRequest: () -> Unit,
    onMemoValueChange: (String) -> Unit
) {
    // With default dialog properties, a back press or a tap outside the content calls
    // `onDismissRequest`.
    Dialog(
        onDismissRequest = onDismissRequest
    ) {
        // Background, border and clip all use the same medium shape, so the fill and the 2dp
        // outline share rounded corners. The clip also trims the divider and text field to those
        // corners.
        Column(
            Modifier
                .background(SMoneyTheme.colors.surface, MaterialTheme.shapes.medium)
                .border(
                    BorderStroke(2.dp, SMoneyTheme.colors.border),
                    MaterialTheme.shapes.medium,
                )
                .clip(MaterialTheme.shapes.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // `isExpense` set to true tints the icon with the theme's expense color, and false
                // uses the income color. The text cursor below follows the same rule, so both
                // match the entry type.
                CategoryIcon(
                    Modifier.padding(start = 16.dp),
                    categoryIcon,
                    if (isExpense) SMoneyTheme.colors.expense else SMoneyTheme.colors.income
                )
                // Limited to one ellipsized line, so a long category name cannot make the header
                // taller.
                Text(
                    categoryName,
                    modifier = Modifier.padding(start = 8.dp, end = 16.dp),
                    color = SMoneyTheme.colors.onSurface,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            HorizontalDivider(
                thickness = 2.dp,
                color = SMoneyTheme.colors.border
            )
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(editorHeight)
                    .padding(start = 16.dp, top = 10.dp, end = 16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // A null memo is shown as an empty string. The placeholder check reads the `memo`
                // parameter, not the field's internal text, so the hint only goes away once the
                // caller passes back a non-empty memo. The placeholder is drawn before
                // `innerTextField`, which puts the typed text on top. `innerTextField` must always
                // be called, or the field would not be drawn and could not take input.
                BasicTextField(
                    value = memo ?: "",
                    onValueChange = onMemoValueChange,
                    modifier = Modifier.fillMaxSize(),
                    textStyle = TextStyle(
                        color = SMoneyTheme.colors.onSurface,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal
                    ),
                    cursorBrush = SolidColor(
                        if (isExpense) SMoneyTheme.colors.expense else SMoneyTheme.colors.income
                    ),
                    decorationBox = { innerTextField ->
                        // Placeholder shown while the memo is empty
                        if (memo.isNullOrEmpty())
                            Text(
                                stringResource(R.string.bookkeep_memo_input),
                                color = SMoneyTheme.colors.onSurfaceDisable,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Normal,
                                lineHeight = 1.4.em,
                                maxLines = 1
                            )
                        innerTextField()
                    }
                )
            }
            // Remembered so the same interaction source survives recomposition. Used with a null
            // indication, it removes the press ripple from the close icon.
            val source = remember { MutableInteractionSource() }
            // `Color.Unspecified` keeps the drawable's own colors instead of tinting it. Aligning
            // to the end places the icon in the bottom-right corner, under the text area.
            Icon(
                painterResource(SMoneyIcons.closeFullScreen),
                null,
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(end = 10.dp, bottom = 10.dp)
                    .clickable(interactionSource = source, indication = null, onClick = onDismissRequest),
                tint = Color.Unspecified
            )
        }
    }
}

/**
 * The preview uses the income colors and a non-empty memo, so the placeholder is hidden and the
 * header shows the sample category.
 */
@Preview
@Composable
private fun MemoEditorDialogPreview() {
    SMoneyTheme(false, 0) {
        MemoEditorDialog(
            categoryIcon = R.drawable.common_icon_category_etc_3,
            categoryName = "카테고리",
            memo = "메모",
            isExpense = false,
            onDismissRequest = {},
            onMemoValueChange = {}
        )
    }
}
