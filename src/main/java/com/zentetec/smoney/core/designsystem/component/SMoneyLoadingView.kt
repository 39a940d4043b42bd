/*
 * Shows a loading indicator: a looping animation from a bundled raw resource, optionally
 * captioned, inside a rounded translucent square. SMoneyCircularProgressIndicator loads the
 * animation and loops its progress forever. SMoneyLoadingView stacks that indicator above the
 * caption and centres both in the fixed-size box.
 */
package com.zentetec.smoney.core.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zentetec.smoney.core.designsystem.R
import com.zentetec.smoney.core.designsystem.theme.black100
import com.zentetec.smoney.core.designsystem.theme.black900
import com.zentetec.smoney.core.designsystem.theme.LocalSMoneyTypography

/**
 * Side length of the square loading box, shared by width and height.
 */
val LoadingSize = 104.dp

@Composable
fun SMoneyCircularProgressIndicator(
    modifier: Modifier = Modifier,
) {
    // The composition loads from the raw resource asynchronously, so its value stays null and
    // nothing is drawn until parsing finishes.
    val waveLayer = rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.loading)
    )
    // Restarts at the end of each pass, so progress cycles 0 to 1 without stopping while in
    // composition.
    val progress by animateLottieCompositionAsState(
        waveLayer.value,
        iterations = LottieConstants.IterateForever,
    )
    // Progress goes in as a lambda, so the current frame value is read when the animation draws.
    LottieAnimation(
        composition = waveLayer.value,
        progress = { progress },
        modifier = modifier,
        contentScale = ContentScale.FillHeight,
    )
}

@Composable
fun SMoneyLoadingView(
    modifier: Modifier = Modifier,
    text: String = "",
    color: Color = black100,
    style: TextStyle = LocalSMoneyTypography.current.n14,
    shape: Shape = RoundedCornerShape(12.dp),
    backgroundColor: Color = black900.copy(alpha = 0.8f)
) {
    // The background comes after size, so the rounded shape fills exactly the 104 dp square.
    Column(
        modifier = modifier
            .size(LoadingSize)
            .background(backgroundColor, shape),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SMoneyCircularProgressIndicator()

        // With the default empty text or whitespace only, just the animation appears, centred.
        if (text.isNotBlank()) {
            Text(text = text, color = color, style = style)
        }
    }
}
