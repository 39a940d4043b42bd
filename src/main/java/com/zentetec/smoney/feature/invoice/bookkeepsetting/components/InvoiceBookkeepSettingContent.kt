/*
 * Draws a bookkeeping-option picker: one selectable card per BookkeepOption value, an optional
 * footnote, and a confirm button. The picker keeps no selection state of its own.
 * InvoiceBookkeepSettingContent gets the current option from its caller and marks the matching
 * card. Every card forwards taps to the caller's onSelectOption unchanged, and the button hands
 * the current option to onConfirm. The preview wraps the content in SMoneyTheme for light and dark
 * modes, each in the default and English locales.
 */
package com.zentetec.smoney.feature.invoice.bookkeepsetting.components

import android.content.res.Configuration
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.designsystem.theme.black100
import com.zentetec.smoney.core.designsystem.theme.black1000
import com.zentetec.smoney.core.designsystem.theme.black500
import com.zentetec.smoney.core.designsystem.theme.black600
import com.zentetec.smoney.core.designsystem.theme.black700
import com.zentetec.smoney.core.designsystem.theme.black900
import com.zentetec.smoney.core.designsystem.theme.expense_Default
import com.zentetec.smoney.feature.invoice.bookkeepsetting.R
import com.zentetec.smoney.feature.invoice.bookkeepsetting.extensions.isSystemInDarkMode
import com.zentetec.smoney.feature.invoice.bookkeepsetting.model.BookkeepOption

@Composable
fun BookkeepOptionCard(
    option: BookkeepOption,
    selected: Boolean,
    onSelectOption: (BookkeepOption) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Colors follow the theme: light mode uses a black100 card with black700 body text, and dark
    // mode uses black900 with black500.
    val isLight = SMoneyTheme.colors.isLight
    val cardBgColor = if (isLight) black100 else black900
    val primaryColor = SMoneyTheme.colors.onSurfacePrimary
    // Only the selected card gets a border in the theme's primary color, which is what marks it as
    // chosen; the others keep black600.
    val strokeColor = if (selected) primaryColor else black600
    val optionListContentColor = if (isLight) black700 else black500

    // Clickable comes first in the chain, so the tap area covers the whole card including its
    // padding. Clip, background and border share one 10dp shape, so the border follows the rounded
    // edge. Padding comes last, so the content sits inside the border.
    Row(
        modifier = modifier.clickable {
            onSelectOption(option)
        }.clip(RoundedCornerShape(10.dp)).background(
            color = cardBgColor,
            shape = RoundedCornerShape(10.dp),
        ).border(
            width = 2.dp,
            color = strokeColor,
            shape = RoundedCornerShape(10.dp)
        ).padding(
            horizontal = 16.dp,
            vertical = 15.dp,
        ),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The radio button and the row both report the same option, so tapping either one has the
        // same effect.
        RadioButton(
            selected = selected,
            onClick = {
                onSelectOption(option)
            },
            modifier = Modifier.size(20.dp).padding(top = 4.dp),
            colors = RadioButtonDefaults.colors(
                selectedColor = SMoneyTheme.colors.onSurfacePrimary,
                unselectedColor = Color(0xFFBFBFBF),
            )
        )
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                text = stringResource(id = option.nameRes),
                color = SMoneyTheme.colors.onSurfacePrimary,
                style = SMoneyTheme.typography.b16,
            )
            Text(
                text = stringResource(id = option.mainTitleRes),
                color = optionListContentColor,
                style = SMoneyTheme.typography.b14,
            )
            Spacer(modifier = Modifier.height(12.dp))
            // Each string in the array resource becomes its own line prefixed with "・". An empty
            // array draws no lines, leaving only the 12dp spacer under the title.
            stringArrayResource(id = option.bulletPointsRes).forEach {
                Text(
                    text = "・$it",
                    color = optionListContentColor,
                    style = SMoneyTheme.typography.n14,
                )
            }
        }
    }
}

@Composable
fun InvoiceBookkeepSettingContent(
    hideFootnote: Boolean,
    option: BookkeepOption?,
    onSelectOption: (BookkeepOption) -> Unit,
    onConfirm: (BookkeepOption) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Cards appear in enum declaration order, so a new BookkeepOption entry adds a card here with
    // no other change.
    val options = BookkeepOption.values()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A card is selected by equality with the caller's option. A null option leaves every card
        // unselected.
        options.forEach { _option ->
            BookkeepOptionCard(
                option = _option,
                selected = _option == option,
                onSelectOption = onSelectOption,
                modifier = Modifier.fillMaxWidth(1F),
            )
        }
        // The footnote is drawn only when hideFootnote is false. Its text is black900 in light
        // mode and black700 in dark mode.
        if (!hideFootnote) {
            val isLight = SMoneyTheme.colors.isLight
            Text(
                text = stringResource(id = R.string.invoice_bookkeep_setting_footnote),
                color = if (isLight) black900 else black700,
                style = SMoneyTheme.typography.b12,
            )
        }
        Spacer(modifier = Modifier.height(68.dp))
        // The button is always enabled. With no option chosen, a tap does nothing, so onConfirm
        // only ever receives a non-null option. RoundedCornerShape(50) means 50 percent corners,
        // which gives a pill shape.
        Button(
            onClick = {
                if (option != null) {
                    onConfirm(option)
                }
            },
            modifier = Modifier
                .fillMaxWidth(),
            shape = RoundedCornerShape(50),
            colors = ButtonDefaults.buttonColors(
                containerColor = SMoneyTheme.colors.income,
                contentColor = SMoneyTheme.colors.onIncome,
            ),
            border = BorderStroke(
                width = 2.dp,
                color = SMoneyTheme.colors.income,
            ),
            contentPadding = PaddingValues(
                horizontal = 16.dp,
                vertical = 12.dp,
            ),
        ) {
            // The label comes from the feature's string resources, so it follows the preview
            // locale.
            Text(text = stringResource(id = R.string.invoice_bookkeep_setting_confirm_btn))
        }
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF, locale = "en")
@Preview(showBackground = true, backgroundColor = 0xFF000000, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(showBackground = true, backgroundColor = 0xFF000000, locale = "en", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun InvoiceBookkeepContentPreview() {
    // Dark mode is read from the context rather than passed in, so the night-mode preview variants
    // render the dark theme.
    val isDarkMode = LocalContext.current.isSystemInDarkMode()
    // This state only receives the options reported by onSelectOption.
    var option: BookkeepOption? by remember { mutableStateOf(null) }
    SMoneyTheme(isDarkMode, ThemeValue.Classic.id) {
        // hideFootnote is true here, so none of the previews show the footnote.
        InvoiceBookkeepSettingContent(
            hideFootnote = true,
            option = BookkeepOption.Auto,
            onSelectOption = {
                option = it
            },
            onConfirm = {

            },
            modifier = Modifier.background(
                color = if (isDarkMode) {
                    // In dark mode the background is black1000, behind cards that are black900.
                    black1000
                } else {
                    // In light mode the background is expense_Default, behind cards that are
                    // black100.
                    expense_Default
                },
            ),
        )
    }
}
