/*
 * Holds three fixed composable lambdas that draw the Shopping category in a Glance widget: one
 * full CategoryItem and two CategoryIcon states. The getters on CategoryItemKt read the mutable
 * companion fields each time they are called, so reassigning a field changes what later callers
 * get. Each lambda reads LocalContext during composition to turn the category's resource names
 * into a label, an icon id and a color.
 */
package com.zentetec.smoney.feature.widget.quickacc.medium.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.layout.size
import com.zentetec.smoney.core.common.ext.getColorResId
import com.zentetec.smoney.core.common.ext.getIconResId
import com.zentetec.smoney.core.common.variables.CategorySecondaryValue

internal object ComposableSingletons {
    /**
     * The private constructor means the companion's instance field is the only object of this
     * class.
     */
    internal class CategoryItemKt private constructor() {
        /**
         * Returns the unselected Shopping item, sized 54 by 60 dp.
         */
        internal val lambda_1: @Composable () -> Unit
            get() = categoryItemLambda

        /**
         * Returns the Shopping icon in its unselected state.
         */
        internal val lambda_2: @Composable () -> Unit
            get() = categoryIconLambda

        /**
         * Returns the same icon with the selected flag set to true.
         */
        internal val lambda_3: @Composable () -> Unit
            get() = selectedCategoryIconLambda

        companion object {
            /**
             * Exposed as a plain static field, so callers reach the getters without a companion
             * accessor.
             */
            @JvmField
            val instance = CategoryItemKt()

            // Unselected "Shopping" category item with a no-op click handler
            @JvmField
            var categoryItemLambda: @Composable () -> Unit = {
                val context = LocalContext.current
                val value = CategorySecondaryValue.Shopping
                CategoryItem(
                    false,
                    value.defaultIconResName,
                    value.primaryCategory.colorResName,
                    context.getString(value.textResId),
                    {},
                    GlanceModifier.size(54.dp, 60.dp)
                )
            }

            // Unselected "Shopping" category icon
            @JvmField
            var categoryIconLambda: @Composable () -> Unit = {
                val context = LocalContext.current
                val value = CategorySecondaryValue.Shopping
                CategoryIcon(
                    false,
                    context.getIconResId(value.defaultIconResName),
                    Color(context.getColor(context.getColorResId(value.primaryCategory.colorResName)))
                )
            }

            // Selected "Shopping" category icon
            @JvmField
            var selectedCategoryIconLambda: @Composable () -> Unit = {
                val context = LocalContext.current
                val value = CategorySecondaryValue.Shopping
                CategoryIcon(
                    true,
                    context.getIconResId(value.defaultIconResName),
                    Color(context.getColor(context.getColorResId(value.primaryCategory.colorResName)))
                )
            }
        }
    }
}
