/*
 * Draws a tappable dark banner inside an animated-visibility block, with a fixed title and a
 * changeable message, and opens the bookkeeping streak screen when tapped. The router builds the
 * intent and the given context starts it. The message state is read on each composition, so
 * updating it changes the text in place.
 */
package com.zentetec.smoney.feature.home

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zentetec.smoney.core.data.util.IntentRouter
import com.zentetec.smoney.core.designsystem.theme.SMoneyTypography

/**
 * Context and router are kept for the click handler, and message is a MutableState so callers can
 * change the text without building a new slot.
 */
class StreakBannerSlot(
    private val context: Context,
    private val router: IntentRouter,
    private val typography: SMoneyTypography,
    private val message: MutableState<String>,
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // Remembered so the same interaction source survives recompositions. Because indication is
        // null, a tap shows no ripple.
        val interactionSource = remember { MutableInteractionSource() }
        // Modifier order matters here. The click area includes the outer horizontal padding, the
        // background is drawn with an 8dp rounded shape at 95% alpha before the clip, and the last
        // 16dp padding insets the image and text.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .clickable( interactionSource = interactionSource, indication = null) {
                    startStreakActivity(context, router)
                }
                .fillMaxWidth()
                .heightIn(min = 80.dp)
                .background(color = com.zentetec.smoney.core.designsystem.theme.black800.copy(alpha = 0.95f), shape = RoundedCornerShape(8.dp))
                .clip(RoundedCornerShape(8.dp))
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painter = painterResource( id = R.drawable.img_fire), contentDescription = null, )
            Column(verticalArrangement = Arrangement.Top , horizontalAlignment = Alignment.Start) {
                Text(text = stringResource(R.string.home_bookkeep_streak_encourage_title), color = com.zentetec.smoney.core.designsystem.theme.black100, style = typography.b14)
                // The message is read from state, so it recomposes whenever the holder assigns a
                // new string.
                Text(text = message.value, color = com.zentetec.smoney.core.designsystem.theme.black400, style = typography.n14)
            }
        }
    }

    companion object {
        /**
         * Being in the companion lets it run without a banner instance, always passing the same
         * "snackbar" argument to the router's intent builder.
         */
        fun startStreakActivity(context: Context, router: IntentRouter) {
            context.startActivity(router.createBookkeepStreakIntent("snackbar"))
        }
    }
}
