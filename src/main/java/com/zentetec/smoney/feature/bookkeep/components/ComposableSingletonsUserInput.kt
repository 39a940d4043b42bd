/*
 * Holds three reusable composable lambdas for the bookkeeping input components: a centred showcase
 * caption for a BoxScope, an expand icon, and a preview that drives UserInput from one remembered
 * nullable string. Both selection callbacks in the preview write that string, and currentText
 * reads it back.
 */
package com.zentetec.smoney.feature.bookkeep.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zentetec.smoney.core.common.variables.CategorySecondaryValue
import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons
import com.zentetec.smoney.feature.bookkeep.R

internal val showcaseMenuTextLambda: @Composable() (BoxScope.() -> Unit) = {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // White, 18 sp, weight 700 text; the full-width column centres it horizontally at the top
        // of the box.
        Text(
            text = stringResource(R.string.bookkeep_showcase_menuExpandButton), color =
            Color.White, fontSize = 18.sp, fontWeight = FontWeight.W700
        )
    }
}

internal val openInFullIconLambda: @Composable() (() -> Unit) = @Composable {
    // Color.Unspecified leaves the drawable's own colours untinted, and a null content description
    // marks the icon as decorative for accessibility services.
    Icon(
        painter = painterResource(id = SMoneyIcons.openInFull),
        contentDescription = null,
        tint = Color.Unspecified
    )
}

internal val userInputPreviewLambda: @Composable() (() -> Unit) = @Composable {
    val focusManager = LocalFocusManager.current
    val presets = listOf("早餐", "gfgh", "枯水期", "舞蛾至於", "澳餓餓餓", "多多多")
    // Starts as null, so the first frame shows the hint. component1 reads the value and component2
    // is its setter, and each write recomposes UserInput with the new currentText.
    val lastSelectedOption = remember {
        mutableStateOf<String?>(null)
    }
    // The accept callback maps an index into presets, so it must lie in 0 to 5 or the lookup
    // throws. The keyboard action clears focus from the input.
    UserInput(
        categoryDefaultIconResId = (CategorySecondaryValue.Breakfast.defaultIconResId),
        hintForNoText = ("早餐"),
        currentText = (lastSelectedOption.component1()),
        presets = (presets),
        inputMaxHeight = ("400"),
        typeIndexToChange_IndexSelectionScreenUseOnly = 0,
        isCustomOptionInputting = (false),
        displayActionButtonsExcept_IndexSelectionScreenUseOnly = true,
        onRequestChange_NameInputScreenUseOnly = {
            lastSelectedOption.component2().invoke(it)
        },
        onAcceptChange_IndexSelectionScreenUseOnly = {
            lastSelectedOption.component2()
                .invoke(
                    presets[it]
                )
        },
        userInputSupplier = {
        },
        keyboardActions = {
            focusManager.clearFocus()
        },
    )
}
