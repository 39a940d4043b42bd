/*
 * Shows the login options in a modal bottom sheet that opens fully expanded and has rounded,
 * bordered top corners. The three callbacks pass straight through to LoginBottomSheetContent.
 * onDismissRequest is also given to the sheet itself, so a dismiss from the scrim and a dismiss
 * from the content reach the same handler. acceptSheetValue lets the caller refuse sheet state
 * changes.
 */
package com.zentetec.smoney.feature.loginmember

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.feature.loginmember.component.LoginBottomSheetContent

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LoginBottomSheet(
    onDismissRequest: () -> Unit,
    onLoginFacebookRequest: () -> Unit,
    onLoginGoogleRequest: () -> Unit,
    acceptSheetValue: (SheetValue) -> Boolean = { true }
) {
    // skipPartiallyExpanded keeps the sheet from stopping at half height. confirmValueChange is
    // asked before each state change, so a callback that returns false for SheetValue.Hidden keeps
    // the sheet open.
    val state = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = acceptSheetValue,
    )
    // The same shape clips the sheet and draws the content border, so the border follows the
    // rounded corners exactly.
    val shape = RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp)
    
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = state,
        shape = shape,
        containerColor = SMoneyTheme.colors.background,
        // The sheet is shown without a drag handle
        dragHandle = null
    ) {
        LoginBottomSheetContent(
            onDismissRequest = onDismissRequest,
            onLoginFacebookRequest = onLoginFacebookRequest,
            onLoginGoogleRequest = onLoginGoogleRequest,
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .border(2.dp, SMoneyTheme.colors.border, shape)
        )
    }
}

@Composable
@Preview
private fun LoginBottomSheetPreview() {
    // The preview uses the id of the first declared ThemeValue.
    SMoneyTheme(false, ThemeValue.values().first().id) {
        LoginBottomSheet(
            onDismissRequest = {},
            onLoginFacebookRequest = { },
            onLoginGoogleRequest = { }
        )
    }
}
