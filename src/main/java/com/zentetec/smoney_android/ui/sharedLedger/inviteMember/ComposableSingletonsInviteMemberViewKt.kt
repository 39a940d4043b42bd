/*
 * Holds the Compose content for the invite-member screen: its title, back arrow, pager image,
 * invite button label and a preview. Each piece is a lambda stored as a field of one singleton
 * object, so every read returns the same lambda instance.
 */
package com.zentetec.smoney_android.ui.sharedLedger.inviteMember

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.pager.PagerScope
import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons
import com.zentetec.smoney_android.R

object ComposableSingletonsInviteMemberViewKt {
    // TitleText
    internal val titleLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.sharedLedger),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
    }

    /**
     * With a null contentDescription, accessibility services get no label for this arrow.
     */
    internal val backIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(SMoneyIcons.arrowBackIos),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
    }

    /**
     * The page number indexes Onboarding.values() by position, so it must lie in 0 until that
     * array's size or the lookup throws. Page 0 shows the first entry's image.
     */
    internal val pagerImageLambda: @Composable PagerScope.(Int) -> Unit = { page ->
        // pagerImage
        Image(
            painter = painterResource(
                Onboarding.values()[page].imgResId
            ),
            contentDescription = null
        )
    }

    /**
     * The RowScope receiver means it can only run where Row content is expected, such as a
     * button's content slot.
     */
    internal val inviteActionLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.sharedLedger_invite_action),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold
        )
    }

    /**
     * Both callbacks are empty, so invite and dismiss do nothing in the preview.
     */
    internal val previewLambda: @Composable () -> Unit = {
        InviteMemberView(
            onInviteRequest = { },
            onDismissRequest = { },
        )
    }
}
