/*
 * Draws the data-reset settings body: two lines of intro text, a bordered panel with one entry per
 * ResetInfo value, a bordered radio-button panel for picking a ResetCategoryOption, and a
 * full-width reset button with a hint under it. Nothing is stored here. The caller passes the
 * selected option in, and gets changes through onResetCategoryOptionChange. A radio therefore only
 * shows as selected once the caller updates its own state and recomposes. The button passes that
 * same caller-supplied option to onResetButtonClick, and the preview at the end shows this state
 * hoisting with remember.
 */
package com.zentetec.smoney.feature.setting.reset

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.Image
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.theme.Black700
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.feature.setting.reset.model.ResetCategoryOption

/**
 * Stateless entry point. The caller owns the selected option, and both callbacks only report
 * events. The modifier is applied only to the outer Column, so the caller's size or padding
 * constraints bound every child.
 */
@Composable
fun ResetDataContent(
    currentResetCategoryOption: ResetCategoryOption,
    onResetCategoryOptionChange: (ResetCategoryOption) -> Unit,
    onResetButtonClick: (ResetCategoryOption) -> Unit,
    modifier: Modifier = Modifier
) {

    // The theme background is set here rather than by the caller, so the content keeps its own
    // colour wherever it is placed.
    Column(
        modifier = modifier
            .background(SMoneyTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Groups the intro text and both panels with 15dp between each, keeping them apart from
        // the action area below.
        Column(
            verticalArrangement = Arrangement.spacedBy(15.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = R.string.reset_content_dear_user),
                    style = TextStyle(
                        color = SMoneyTheme.colors.onBackground,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 20.sp
                    )
                )
                Text(
                    text = stringResource(id = R.string.reset_content_body),
                    style = TextStyle(
                        color = SMoneyTheme.colors.onBackground,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 20.sp
                    )
                )
            }
            ResetInfoPanel()
            ResetCategoryOptionPanel(
                option = currentResetCategoryOption,
                onOptionChange = onResetCategoryOptionChange
            )
        }
        // A fixed 40dp gap sets the reset button apart from the option panel above it.
        Spacer(modifier = Modifier.height(40.dp))
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The click lambda is rebuilt on each recomposition, so it always sends the option
            // most recently passed in. For example, if the caller ignores a radio tap and keeps
            // passing Keep, pressing the button still sends Keep.
            Button(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.textButtonColors(
                    containerColor = SMoneyTheme.colors.balance,
                    contentColor = SMoneyTheme.colors.onBalance,
                ),
                onClick = { onResetButtonClick(currentResetCategoryOption) },
                border = BorderStroke(2.dp, SMoneyTheme.colors.border),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp)
            ) {
                // No colour is set, so the label takes the button's content colour, onBalance,
                // through Material3's local content colour.
                Text(
                    text = stringResource(id = R.string.reset_button),
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 16.sp
                    )
                )
            }
            // Black700 is a fixed design-system colour rather than a SMoneyTheme colour, so this
            // hint does not change tint when the theme changes.
            Text(
                text = stringResource(id = R.string.reset_content_bottom_hint),
                style = TextStyle(
                    color = Black700,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 16.sp
                )
            )
        }
    }
}

/**
 * Lists every ResetInfo entry inside a rounded surface box, 24dp apart. Its background, border and
 * padding match ResetCategoryOptionPanel, so the two panels look alike.
 */
@Composable
private fun ResetInfoPanel(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(SMoneyTheme.colors.surface, RoundedCornerShape(10.dp))
            .border(2.dp, SMoneyTheme.colors.border, RoundedCornerShape(10.dp))
            .padding(horizontal = 16.dp, vertical = 15.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // values() returns entries in declaration order, so the order of items on screen follows
        // the order of the ResetInfo enum. Adding an entry adds an item with no change needed
        // here.
        ResetInfo.values().forEach { resetInfo ->
            ResetInfoItem(
                painter = resetInfo.image,
                title = resetInfo.title,
                description = resetInfo.description
            )
        }
    }
}

/**
 * Draws one icon-and-title row with the description set beneath it. Titles and descriptions come
 * from the caller as plain Strings.
 */
@Composable
private fun ResetInfoItem(
    painter: Painter,
    title: String,
    description: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The title doubles as the content description, so screen readers announce the icon
            // with the same text shown beside it.
            Image(
                painter = painter,
                contentDescription = title,
                modifier = Modifier.size(20.dp)
            )
            Text(
                text = title,
                color = SMoneyTheme.colors.onSurfacePrimary,
                style = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 24.sp
                )
            )
        }
        // The 28dp start padding equals the 20dp icon plus the 8dp row spacing. This lines the
        // description up under the title text. If either size changes, this padding must change
        // with it.
        Text(
            modifier = Modifier.padding(start = 28.dp),
            text = description,
            color = SMoneyTheme.colors.onSurfacePrimary,
            style = TextStyle(
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 16.sp
            )
        )
    }
}

/**
 * Shows a title, a subtitle and one radio row per ResetCategoryOption. Selection is worked out
 * only from the option argument, so this panel has no state of its own.
 */
@Composable
private fun ResetCategoryOptionPanel(
    option: ResetCategoryOption,
    onOptionChange: (ResetCategoryOption) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(SMoneyTheme.colors.surface, RoundedCornerShape(10.dp))
            .border(2.dp, SMoneyTheme.colors.border, RoundedCornerShape(10.dp))
            .padding(horizontal = 16.dp, vertical = 15.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The title and subtitle sit 4dp apart, while the outer panel Column keeps 16dp
            // between this header and the radio list.
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.reset_category_option_title),
                    color = SMoneyTheme.colors.onSurfacePrimary,
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 24.sp
                    )
                )
                Text(
                    text = stringResource(R.string.reset_category_option_subtitle),
                    color = SMoneyTheme.colors.onSurfacePrimary,
                    style = TextStyle(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 16.sp
                    )
                )
            }
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // One row for each enum value, in declaration order. Because option is a non-null
            // ResetCategoryOption, exactly one row matches it and shows as selected. Only the
            // RadioButton handles clicks, so tapping the title text does nothing.
            ResetCategoryOption.values().forEach { resetOption ->
                Row(
                    modifier = Modifier.padding(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Tapping a radio only reports resetOption upward. For example, tapping a
                    // different row while Keep is passed in stays visually on Keep until the
                    // caller sends back the new value.
                    RadioButton(
                        modifier = Modifier.size(20.dp),
                        selected = option == resetOption,
                        onClick = { onOptionChange(resetOption) },
                        colors = RadioButtonDefaults.colors(
                            selectedColor = SMoneyTheme.colors.balance
                        )
                    )
                    Text(
                        text = resetOption.title,
                        color = SMoneyTheme.colors.onSurfacePrimary,
                        style = TextStyle(
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 24.sp
                        )
                    )
                }
            }
        }
    }
}

/**
 * An interactive preview that wires the content to local state so radio taps can be tried in the
 * IDE.
 */
@Preview(showBackground = true)
@Composable
private fun ResetDataContentPreview() {
    // remember keeps the selection across preview recompositions, and it starts at Keep. Without
    // it, each tap would be lost on the next recomposition.
    var option by remember { mutableStateOf(ResetCategoryOption.Keep) }
    // Renders under the Classic theme id, so the preview uses that theme's SMoneyTheme colours.
    SMoneyTheme(
        true,
        ThemeValue.Classic.id
    ) {
        // The change callback writes back into option, which completes the hoisted-state loop. The
        // reset click is a no-op because the preview performs no reset.
        ResetDataContent(
            currentResetCategoryOption = option,
            onResetCategoryOptionChange = { option = it },
            onResetButtonClick = {}
        )
    }
}
