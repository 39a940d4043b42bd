/*
 * Provides two composable lambdas that each draw a CategoryIcon for the Breakfast category's
 * default icon, tinted with primaryColor(2); the two nested objects hold identical content, so
 * both lambdas render the same result.
 */
package com.zentetec.smoney.core.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.zentetec.smoney.core.common.ext.getIconResId
import com.zentetec.smoney.core.common.variables.CategorySecondaryValue
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme

object CategoryIconLambdas {
    object CategoryIconLambda1 {
        @Composable
        fun content() {
            // The icon resource id is looked up through LocalContext during composition, using the
            // Breakfast default icon name.
            CategoryIcon(
                icon = LocalContext.current.getIconResId(
                    CategorySecondaryValue.Breakfast.defaultIconResName
                ),
                color = SMoneyTheme.primaryColor(2),
            )
        }
    }

    val lambda1: @Composable () -> Unit = { CategoryIconLambda1.content() }

    object CategoryIconLambda2 {
        @Composable
        fun content() {
            CategoryIcon(
                icon = LocalContext.current.getIconResId(
                    CategorySecondaryValue.Breakfast.defaultIconResName
                ),
                color = SMoneyTheme.primaryColor(2),
            )
        }
    }

    val lambda2: @Composable () -> Unit = { CategoryIconLambda2.content() }
}
