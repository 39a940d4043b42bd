/*
 * Holds three composable lambdas that each draw a 24 dp Icon from a drawable. One draws a back
 * arrow tinted with the theme's onSurface color. The other two draw the same triangle drawable
 * turned 90 or 270 degrees and tinted onBackground. Each lambda only calls a function in a nested
 * object. Because they are vals of an object, each lambda is created once and reused as the same
 * instance.
 */
package com.zentetec.smoney_android.ui.sharedLedger.report

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney_android.R

internal object ComposableSingletons {

    internal val lambda1: @Composable () -> Unit = { BackArrowIconLambda.drawBackArrowIcon() }
    internal val lambda2: @Composable () -> Unit = { TriangleRotate90IconLambda.drawTriangleRotate90Icon() }
    internal val lambda3: @Composable () -> Unit = { TriangleRotate270IconLambda.drawTriangleRotate270Icon() }

    internal object BackArrowIconLambda {
        @Composable
        internal fun drawBackArrowIcon() {
            val icon = R.drawable.ic_arrow_back_24dp
            // A null description leaves the icon without an accessibility label, so it is treated
            // as decorative.
            val contentDescription = null
            val modifier = Modifier.size(24.dp)
            val tint = SMoneyTheme.colors.onSurface
            Icon(
                painter = painterResource(icon),
                contentDescription = contentDescription,
                modifier = modifier,
                tint = tint
            )
        }
    }

    internal object TriangleRotate90IconLambda {
        /**
         * 90도 회전한 삼각형
         * */

        @Composable
        internal fun drawTriangleRotate90Icon() {
            val icon = R.drawable.ic_triangle
            val contentDescription = null
            // rotate turns only the drawing around its center. The measured size stays 24 by 24
            // dp, so the layout does not change.
            val modifier = Modifier
                .size(24.dp)
                .rotate(90f)
            val tint = SMoneyTheme.colors.onBackground
            Icon(
                painter = painterResource(icon),
                contentDescription = contentDescription,
                modifier = modifier,
                tint = tint
            )
        }
    }

    internal object TriangleRotate270IconLambda {
        /**
         * 270도 회전한 삼각형
         * */

        @Composable
        internal fun drawTriangleRotate270Icon() {
            val icon = R.drawable.ic_triangle
            val contentDescription = null
            // This is the same drawable as the 90-degree version; only the angle differs, so the
            // two triangles point opposite ways.
            val modifier = Modifier
                .size(24.dp)
                .rotate(270f)
            val tint = SMoneyTheme.colors.onBackground
            Icon(
                painter = painterResource(icon),
                contentDescription = contentDescription,
                modifier = modifier,
                tint = tint
            )
        }
    }

}
