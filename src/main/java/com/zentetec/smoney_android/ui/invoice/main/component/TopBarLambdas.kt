/*
 * Holds the invoice main screen's top-bar content as composable functions inside a singleton: a
 * title, three icons and a preview. Each one is also wrapped in a lambda value (lambda1 to
 * lambda5), so other code can pass it as a slot argument without writing the lambda again.
 */
package com.zentetec.smoney_android.ui.invoice.main.component

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons
import com.zentetec.smoney_android.R

/**
 * Lambda object for TopBar and related components
 */
object TopBarLambdas {
    object TopBarTitleLambda {
        @Composable
        fun renderTitle() {
            // The title is read from a string resource, so it follows the device locale.
            Text(
                text = stringResource(R.string.invoice_main_top_bar_title),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }

    object TopBarBackIconLambda {
        @Composable
        fun renderBackIcon() {
            // With a null contentDescription, screen readers announce nothing for this icon.
            Icon(
                painter = painterResource(id = SMoneyIcons.arrowBackIos),
                contentDescription = null,
            )
        }
    }

    object TopBarScannerIconLambda {
        @Composable
        fun renderScannerIcon() {
            // Unlike the back and settings icons, this drawable comes from the app's own
            // resources, not SMoneyIcons.
            Icon(
                painter = painterResource(id = R.drawable.ic_scanner_24dp),
                contentDescription = null,
            )
        }
    }

    object TopBarSettingsIconLambda {
        @Composable
        fun renderSettingsIcon() {
            Icon(
                painter = painterResource(id = SMoneyIcons.setting),
                contentDescription = null,
            )
        }
    }

    object TopBarPreviewLambda {
        @Composable
        fun renderPreview() {
            // The first argument always returns false, and the other three lambdas do nothing.
            InvoiceMainTopBar(
                { false }, // Using lambda for suspend function
                {},
                {},
                {},
            )
        }
    }

    /**
     * Each value is created once with the object and reused on every access.
     */
    val lambda1 = @Composable {
        TopBarTitleLambda.renderTitle()
    }

    val lambda2 = @Composable {
        TopBarBackIconLambda.renderBackIcon()
    }

    val lambda3 = @Composable {
        TopBarScannerIconLambda.renderScannerIcon()
    }

    val lambda4 = @Composable {
        TopBarSettingsIconLambda.renderSettingsIcon()
    }

    val lambda5 = @Composable {
        TopBarPreviewLambda.renderPreview()
    }
}
