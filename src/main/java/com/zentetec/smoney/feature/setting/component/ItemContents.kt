/*
 * Composables that each render one settings row through ItemContentLayout, giving it the text for
 * the current value and a click action. The login row starts an activity built by the intent
 * router. The other rows pass a title, a list of option labels, the selected position and a change
 * callback to SettingItemClickDelegate.onOpenDialogPickerRequest. The selected position must match
 * the row's place in that label list.
 */
package com.zentetec.smoney.feature.setting.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.core.designsystem.LocalIntentRouter
import com.zentetec.smoney.feature.setting.Item
import com.zentetec.smoney.feature.setting.ItemContentLayout
import com.zentetec.smoney.feature.setting.R
import com.zentetec.smoney.feature.setting.SettingItemClickDelegate

@Composable
internal fun LoginAccountItemContent(item: Item, emailOfAccount: String, isLoggedIn: Boolean, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val router = LocalIntentRouter.current
    // A blank or whitespace-only email shows the not-logged-in label. The text depends only on the
    // email, while the click target depends only on isLoggedIn.
    val textInData = if (emailOfAccount.isBlank()) {
        stringResource(R.string.setting_notLogin)
    } else {
        emailOfAccount
    }
    // A logged-in user opens account settings; anyone else gets the login intent, tagged with
    // "setting".
    val onClick = {
        if (isLoggedIn) {
            context.startActivity(router.createSettingAccountIntent())
        } else {
            context.startActivity(router.createLoginIntent("setting"))
        }
    }
    ItemContentLayout(item = item, modifier = modifier, textInData = textInData, onClick = onClick)
}

@Composable
internal fun LanguageItemContent(item: Item, languageValue: LanguageValue, delegate: SettingItemClickDelegate, onLanguageChanged: (id: Int) -> Unit, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // The picker lists every LanguageValue label in declaration order, and languageValue.id is
    // passed as the position to preselect.
    val onClick = {
        delegate.onOpenDialogPickerRequest(
            context.getString(item.titleResId),
            LanguageValue.values().map { it.text },
            languageValue.id,
            onLanguageChanged
        )
    }
    val textInData = languageValue.text
    ItemContentLayout(item = item, modifier = modifier, textInData = textInData, onClick = onClick)
}

@Composable
internal fun HomeContentTypeItemContent(item: Item, index: Int, delegate: SettingItemClickDelegate, onHomeContentTypeChanged: (Int) -> Unit, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // The index selects the displayed label directly, so a value outside the array's range throws
    // on composition.
    val textInData = stringArrayResource(id = R.array.main_start_view_values)[index]
    val onClick = {
        delegate.onOpenDialogPickerRequest(
            context.getString(item.titleResId), context.resources.getStringArray(R.array.main_start_view_values).toList(), index, onHomeContentTypeChanged
        )
    }
    ItemContentLayout(item = item, modifier = modifier, textInData = textInData, onClick = onClick)
}

@Composable
internal fun FirstDayOfMonthItemContent(item: Item, dayOfMonth: Int, languageValue: LanguageValue, delegate: SettingItemClickDelegate, onFirstDayOfMonthChanged: (Int) -> Unit, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // Any day above 28 counts as end of month; for example, 30 shows the end-of-month label.
    val textInData = if (dayOfMonth > 28) {
        stringResource(id = R.string.setting_end_of_month)
    } else {
        when (languageValue) {
            LanguageValue.TraditionalChinese, LanguageValue.SimplifiedChinese -> "第 $dayOfMonth 天"
            LanguageValue.English -> "Day $dayOfMonth"
        }
    }

    // The selection is dayOfMonth - 1: day 5 preselects entry 4, and day 29 preselects entry 28,
    // which is the end-of-month label.
    val onClick = {
        // Days 1..28, with the last entry standing for the end of the month
        delegate.onOpenDialogPickerRequest(
            context.getString(item.titleResId), (1..29).map { if (it == 29) context.getString(R.string.setting_end_of_month) else it.toString() }, dayOfMonth - 1, onFirstDayOfMonthChanged
        )
    }

    ItemContentLayout(item = item, modifier = modifier, textInData = textInData, onClick = onClick)
}

@Composable
internal fun FirstDayOfWeekItemContent(item: Item, index: Int, delegate: SettingItemClickDelegate, onFirstDayOfWeekChanged: (Int) -> Unit, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // Same lookup as the home-content row, so the index must lie within the bounds of
    // first_day_of_week_values.
    val textInData = stringArrayResource(id = R.array.first_day_of_week_values)[index]
    val onClick = {
        delegate.onOpenDialogPickerRequest(
            context.getString(item.titleResId), context.resources.getStringArray(R.array.first_day_of_week_values).toList(), index, onFirstDayOfWeekChanged
        )
    }

    ItemContentLayout(item = item, modifier = modifier, textInData = textInData, onClick = onClick)
}
