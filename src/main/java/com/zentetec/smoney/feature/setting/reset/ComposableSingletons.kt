/*
 * Holds the fixed composable pieces of the reset screens: the app bar title, the back icon and the
 * reset button label. Each piece is a named object with a render function, and a lambda value
 * wraps it. The lambdas are held as vals in singleton objects, so every caller reuses one
 * instance.
 */
package com.zentetec.smoney.feature.setting.reset

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zentetec.smoney.core.designsystem.icon.SMoneyIcons

internal object ResetComposableSingletons {
    internal object ResetDataScreenKt {
        object ResetDataScreenTitleLambda {
            @Composable
            fun renderTitle() {
                // The title style is fixed here: 17sp at weight 700, which is the same weight as
                // Bold.
                Text(
                    text = stringResource(R.string.reset_data_app_bar_title),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.W700,
                )
            }
        }

        object ResetDataScreenBackIconLambda {
            @Composable
            fun renderBackIcon() {
                // A null contentDescription means screen readers skip the icon itself.
                Icon(
                    painter = painterResource(id = SMoneyIcons.arrowBackIos),
                    contentDescription = null,
                )
            }
        }

        val titleLambda: @Composable () -> Unit = {
            ResetDataScreenTitleLambda.renderTitle()
        }
        val backIconLambda: @Composable () -> Unit = {
            ResetDataScreenBackIconLambda.renderBackIcon()
        }
    }

    internal object ResetDataContentKt {
        object ResetButtonTextLambda {
            @Composable
            fun RowScope.renderResetButtonText() {
                Text(
                    text = stringResource(id = R.string.button_reset),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }

        val resetButtonLambda: @Composable RowScope.() -> Unit = {
            ResetButtonTextLambda.run {
                renderResetButtonText()
            }
        }
    }
}
