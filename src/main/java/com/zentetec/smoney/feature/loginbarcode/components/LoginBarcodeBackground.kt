/*
 * Draws the login barcode screen's backdrop: a full-size colored box with a width-filling image
 * pinned to the top and a title laid over it. The box and the image each store their measured
 * height, converted to dp, in remembered state. A derived value subtracts the image height from
 * the box height. An effect hands that remainder to the caller each time it changes.
 */
package com.zentetec.smoney.feature.loginbarcode.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zentetec.smoney.core.designsystem.theme.Expense_Default
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.feature.loginbarcode.R

@Composable
fun LoginBarcodeBackground(
    onRemainedContentHeightChanged: (Dp) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Used to turn the pixel heights from onSizeChanged into dp.
    val density = LocalDensity.current

    val textColor = Color(0xFF916504)
    // Starts unspecified and is filled in once the image is measured.
    var backgroundHeightDp by remember { mutableStateOf(Dp.Unspecified) }
    var parentHeightDp by remember { mutableStateOf(Dp.Unspecified) }
    // Height of the area left below the background image
    val remainedContentHeightDp by remember { derivedStateOf { parentHeightDp - backgroundHeightDp } }

    // Keyed on the remainder, so the callback runs on first composition and again whenever the
    // value changes. Before both sizes are measured, an unspecified (NaN) operand keeps the result
    // unspecified, so the caller may first get Dp.Unspecified. For example, an 800dp box and a
    // 300dp image report 500dp.
    LaunchedEffect(remainedContentHeightDp) {
        onRemainedContentHeightChanged(remainedContentHeightDp)
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Expense_Default)
            .onSizeChanged { size -> parentHeightDp = with(density) { size.height.toDp() } },
        contentAlignment = Alignment.TopStart
    ) {
        // FillWidth scales the image to the box width, so its height, and therefore the reported
        // remainder, follows the screen width and the image's aspect ratio.
        Image(
            painter = painterResource(id = R.drawable.img_barcode_login_background),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .onSizeChanged { size -> backgroundHeightDp = with(density) { size.height.toDp() } },
            contentScale = ContentScale.FillWidth
        )

        // Declared after the image so it draws on top of it, 16dp below the top edge.
        Text(
            modifier = Modifier
                .padding(top = 16.dp)
                .align(Alignment.TopCenter),
            text = stringResource(R.string.login_barcode_background_title),
            color = textColor,
            style = SMoneyTheme.typography.b18,
            textAlign = TextAlign.Center
        )
    }
}

@Preview
@Composable
private fun LoginBarcodeBackgroundPreview() {
    // Passes a no-op callback because nothing consumes the height in the preview.
    LoginBarcodeBackground(onRemainedContentHeightChanged = {})
}
