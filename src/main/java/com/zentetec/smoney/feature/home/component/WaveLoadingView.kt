/*
 * Hosts a view-based WaveLoadingView inside Compose and keeps the created view in state, so that
 * effects can push theme colors, progress and wave amplitude into it. The AndroidView factory
 * builds the view once and stores it in that state. The state change restarts every effect, so
 * current values are applied right after creation. Until then the state is null and the effects do
 * nothing.
 */
package com.zentetec.smoney.feature.home.component

import android.view.ViewGroup.LayoutParams
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.zentetec.smoney.core.designsystem.theme.LocalSMoneyColors
import com.zentetec.smoney.core.designsystem.theme.SMoneyColors
import me.itangqi.waveloadingview.WaveLoadingView

@Composable
fun WaveLoadingView(
    progress: Int,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    borderWidth: Dp = 2.dp,
) {
    var waveLoadingView by remember {
        mutableStateOf<WaveLoadingView?>(null)
    }
    val density = LocalDensity.current
    val colors: SMoneyColors = LocalSMoneyColors.current
    LaunchedEffect(waveLoadingView, colors) {
        waveLoadingView?.waveColor = colors.balance.toArgb()
        waveLoadingView?.waveBgColor = colors.surface.toArgb()
        waveLoadingView?.borderColor = colors.border.toArgb()
    }

    LaunchedEffect(waveLoadingView, progress) {
        waveLoadingView?.progressValue = progress
    }

    // An active widget gets a taller wave (ratio 50) and an inactive one a calmer wave (ratio 10).
    LaunchedEffect(waveLoadingView, enabled) {
        if (enabled) {
            waveLoadingView?.setAmplitudeRatio(50)
        } else {
            waveLoadingView?.setAmplitudeRatio(10)
        }
    }

    BoxWithConstraints(modifier = modifier) {
        // A fixed width constraint, as from Modifier.size, makes the view fill it. Otherwise the
        // view measures itself.
        val width = if (this.constraints.hasFixedWidth) {
            LayoutParams.MATCH_PARENT
        } else {
            LayoutParams.WRAP_CONTENT
        }
        val height = if (this.constraints.hasFixedHeight) {
            LayoutParams.MATCH_PARENT
        } else {
            LayoutParams.WRAP_CONTENT
        }

        AndroidView(factory = { context ->
            WaveLoadingView(context).apply {
                layoutParams = LayoutParams(
                    width,
                    height
                )
                waveColor = colors.balance.toArgb()
                waveBgColor = colors.background.toArgb()
                borderColor = colors.border.toArgb()
                shapeType = WaveLoadingView.ShapeType.CIRCLE
                // The dp width is converted with the current density, so 2.dp at density 2.0 gives
                // 4f pixels.
                this.borderWidth = with(density) { borderWidth.toPx() }
                waterLevelRatio = .5f
                // Publishing the instance restarts the LaunchedEffects above.
                waveLoadingView = this
            }
        })
    }
}
