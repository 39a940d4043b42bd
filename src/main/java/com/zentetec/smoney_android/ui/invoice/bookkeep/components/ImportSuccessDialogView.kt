/*
 * Renders the dialog shown after a successful import: a two-button dialog whose body is a Lottie
 * check animation above a centered message. The caller supplies both button callbacks, with the
 * right button returning to bookkeeping and the left keeping the import flow open. The preview
 * wraps it in the app theme with no-op callbacks.
 */
package com.zentetec.smoney_android.ui.invoice.bookkeep.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.ui.SMoneyTwoOptionsDialog
import com.zentetec.smoney_android.R

/**
 * Internal, so other files in this module can reuse the same animation size.
 */
internal val iconSize = 80.dp

@Preview
@Composable
fun ImportSuccessDialogPreview() {
    SMoneyTheme(false, 0) {
        ImportSuccessDialogView(
            onBackToBookkeepRequest = {},
            onKeepImportRequest = {}
        )
    }
}

/**
 * Holds no state of its own; every outcome leaves through one of the two callbacks the caller
 * passes in.
 */
@Composable
fun ImportSuccessDialogView(
    onBackToBookkeepRequest: () -> Unit,
    onKeepImportRequest: () -> Unit
) {
    // The composition loads asynchronously, so the delegated value is null at first and the
    // animation draws nothing until loading finishes.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.check_green)
    )
    // The dismiss handler is a no-op, so a dismiss request calls neither of the caller's
    // callbacks. The content uses align(Alignment.CenterHorizontally), which relies on a
    // column-style scope to center the animation and text.
    SMoneyTwoOptionsDialog(
        title = stringResource(id = R.string.dialog_import_success_title),
        titleStyle = TextStyle(
            color = Color.Black,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        ),
        rightText = stringResource(id = R.string.dialog_import_success_backToBookkeep),
        leftText = stringResource(id = R.string.dialog_import_success_keepImport),
        onRightClick = onBackToBookkeepRequest,
        onLeftClick = onKeepImportRequest,
        onDismissRequest = {},
        content = {
            LottieAnimation(
                composition,
                modifier = Modifier
                    .size(iconSize)
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 6.dp)
            )
            Text(
                text = stringResource(
                    id = R.string.dialog_import_success_content
                ),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 6.dp, bottom = 20.dp),
                color = SMoneyTheme.colors.onSurface,
                fontSize = 14.sp,
                fontWeight = FontWeight.W400,
                textAlign = TextAlign.Center,
            )
        }
    )
}
