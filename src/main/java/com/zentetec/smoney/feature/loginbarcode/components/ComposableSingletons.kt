/*
 * Holds reusable composable lambdas in static, reassignable fields, grouped into one nested object
 * per login component. The first group builds an input field in its error state with sample text,
 * filling its start, end and supporting slots from its own sibling lambdas. The second group
 * supplies two icon images, a bind-label row content and a sample barcode input screen. Each field
 * is a plain var exposed through @JvmField, so assigning a new lambda changes what every later
 * caller composes.
 */
package com.zentetec.smoney.feature.loginbarcode.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.feature.loginbarcode.R
import com.zentetec.smoney.feature.loginbarcode.model.LoginBarcodeInputState

object ComposableSingletons {

    object LoginInputViewKt {

        /**
         * Slot content for the field's start element, drawn as accent-coloured text.
         */
        @JvmField
        var lambda1: @Composable () -> Unit = {
            Text("Register", color = nodeInfoAccent, style = SMoneyTheme.typography.n14)
        }

        /**
         * Info icon tinted with a colour filter, with an empty content description.
         */
        @JvmField
        var lambda2: @Composable () -> Unit = {
            Image(painterResource(SMoneyIcons.info), contentDescription = "", colorFilter = ColorFilter.tint(placeholderSecondary))
        }

        @JvmField
        var lambda3: @Composable () -> Unit = {
            Text("Forgot?", color = SMoneyTheme.colors.onSurfacePrimary, style = SMoneyTheme.typography.n14)
        }

        /**
         * Reads lambda1 to lambda3 inside its body, so it composes whatever those fields hold when
         * it runs, not when it was created.
         */
        @JvmField
        var lambda4: @Composable () -> Unit = {
            LoginInputView(
                text = "example@mail.com",
                placeholder = "example@mail.com",
                title = "Your Email",
                error = "Wrong Email",
                isError = true,
                isVisible = true,
                startElement = lambda1,
                endElement = lambda2,
                supportingText = lambda3,
            )
        }
    }

    object LoginBarcodeInputContentKt {

        /**
         * Drawn without a content description, so accessibility services get no label for it.
         */
        @JvmField
        var lambda1: @Composable () -> Unit = {
            Image(painterResource(R.drawable.ic_login_barcode_cellphone), contentDescription = null)
        }

        @JvmField
        var lambda2: @Composable () -> Unit = {
            Image(painterResource(R.drawable.ic_login_barcode_password), contentDescription = null)
        }

        /**
         * The RowScope receiver means this can only be invoked from a row-scoped slot, not as a
         * plain composable.
         */
        @JvmField
        var lambda3: @Composable RowScope.() -> Unit = {
            Text(stringResource(R.string.login_barcode_bind), style = SMoneyTheme.typography.b18)
        }

        // Sample content with a default state and no-op callbacks
        @JvmField
        var lambda4: @Composable () -> Unit = {
            LoginBarcodeInputContent(
                state = LoginBarcodeInputState(),
                onSubmitClick = {},
                onCancelClick = {},
                onInput = { _, _ -> },
            )
        }
    }
}
