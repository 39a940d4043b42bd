/*
 * Holds fixed composable lambdas as object properties, so each lambda instance is built once and
 * can be passed wherever a slot of the matching type is expected. The unscoped ones show the
 * account settings title and a back arrow icon, the RowScope ones show the delete-account and
 * logout labels, and the ColumnScope ones show the logout and delete-account dialog messages. The
 * last one renders SettingAccountContent with a fixed email. The lambdas share no state and need
 * no call order; each reads only string and icon resources and theme values when it composes.
 */
package com.zentetec.smoney.feature.setting.account

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons
import com.zentetec.smoney.core.designsystem.string.SMoneyStrings
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.designsystem.theme.red

internal object ComposableSingletons {
    /**
     * A bold 18sp title taken from the account settings top bar string.
     */
    val lambda1: @Composable () -> Unit = @Composable {
        Text(
            text = stringResource(id = R.string.setting_account_topBar),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        )
    }

    /**
     * The back arrow icon at a fixed 24dp, with no content description.
     */
    val lambda2: @Composable () -> Unit = @Composable {
        Icon(
            painter = painterResource(id = SMoneyIcons.arrowBackIos),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )
    }

    /**
     * The RowScope receiver lets this be passed as row-style content; the underline marks the
     * delete-account text as a link-like action.
     */
    val lambda3: @Composable (RowScope.() -> Unit) = @Composable {
        Text(
            text = stringResource(id = R.string.setting_account_delete_account),
            fontSize = 14.sp,
            textDecoration = TextDecoration.Underline,
        )
    }

    val lambda4: @Composable (RowScope.() -> Unit) = @Composable {
        Text(
            text = stringResource(id = SMoneyStrings.logout),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        )
    }

    /**
     * The two padding calls stack, giving 16dp on each side, 8dp above and 16dp below the centered
     * logout message.
     */
    val lambda5: @Composable (ColumnScope.() -> Unit) = @Composable {
        Text(
            modifier = androidx.compose.ui.Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp, bottom = 16.dp),
            fontSize = 14.sp,
            text = stringResource(R.string.setting_account_dialog_logout_message),
            textAlign = TextAlign.Center,
        )
    }

    val lambda6: @Composable (ColumnScope.() -> Unit) = @Composable {
        val deleteMessage = stringResource(R.string.setting_account_dialog_delete_account_message)
        val deleteMessageFocus = stringResource(R.string.setting_account_dialog_delete_account_message_focus)
        // The offset where the focus phrase starts inside the full message drives the red span;
        // for a message "abcXYZ" with focus "XYZ", the start is 3 and the end is 3 + 3 = 6.
        val startIndex = deleteMessage.indexOf(deleteMessageFocus)

        // The whole message is appended unstyled first, so addStyle colours only the focus phrase
        // red and leaves the rest of the text in the default colour.
        val message = buildAnnotatedString {
            append(deleteMessage)
            addStyle(
                style = SpanStyle(color = red),
                start = startIndex,
                end = startIndex + deleteMessageFocus.length,
            )
        }

        Text(
            modifier = androidx.compose.ui.Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 8.dp, bottom = 16.dp),
            fontSize = 14.sp,
            text = message,
            textAlign = TextAlign.Center,
        )
    }

    /**
     * Renders the full account screen content with a fixed email, an empty logout callback and the
     * theme background colour.
     */
    val lambda7: @Composable () -> Unit = @Composable {
        SettingAccountContent(
            email = "123456789@company.example",
            onLogoutConfirm = {},
            modifier = Modifier
                .background(SMoneyTheme.colors.background),
        )
    }
}
