/*
 * Maps the app theme id stored in SharedPreferenceManager to theme-specific resources: a style, a
 * barcode widget drawable, and a set of calculator widget layout and button drawables, plus
 * theme-attribute lookups for the expense, income and balance colors. Each mapping function reads
 * appTopic afresh on every call, so a changed preference shows up on the next call without any
 * reset. An id outside the nine known ThemeValue entries falls back to the same resources as
 * Classic. isColorDark is a standalone brightness test on a packed ARGB int.
 */
package com.zentetec.smoney_android.helper

import android.content.Context
import android.graphics.Color
import android.util.TypedValue

import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.SharedPreferenceManager

object ThemeHelper {

    /**
     * Values 0, 1 and 2 fall within the three-entry attribute arrays read by getColor and
     * getColorRes.
     */
    const val DEFAULT_ATTR_INDEX = 0
    const val FIRST_TOPIC = 1
    const val SECOND_TOPIC = 2

    fun getBarcodeWidgetRes(): Int {
        return when (SharedPreferenceManager.getInstance().appTopic) {
            ThemeValue.Classic.id -> R.drawable.widget_barcode_default
            ThemeValue.FashionPurple.id -> R.drawable.widget_barcode_topic1
            ThemeValue.ModernGreen.id -> R.drawable.widget_barcode_topic2
            ThemeValue.WarmOrange.id -> R.drawable.widget_barcode_topic3
            ThemeValue.SweetPink.id -> R.drawable.widget_barcode_topic4
            ThemeValue.FreshBlue.id -> R.drawable.widget_barcode_topic5
            ThemeValue.TrendyBlue.id -> R.drawable.widget_barcode_topic6
            ThemeValue.HazyYellow.id -> R.drawable.widget_barcode_topic7
            ThemeValue.SteadyBrown.id -> R.drawable.widget_barcode_topic8
            else -> R.drawable.widget_barcode_default
        }
    }

    /**
     * Returns three ids whose positions carry meaning: index 0 is the widget layout, 1 the
     * operator-button background and 2 the confirm-button background; callers that read by
     * position depend on this order staying the same in every branch.
     */
    fun getWidgetRes(): IntArray {
        return when (SharedPreferenceManager.getInstance().appTopic) {
            ThemeValue.Classic.id -> intArrayOf(
                R.layout.widget_calculator_default, // Widget Res
                R.drawable.drawable_widget_calculator_op_bg_default, // Operate Button Res
                R.drawable.drawable_widget_calculator_ok_bg_default, // Confirm Button Res
            )
            ThemeValue.FashionPurple.id -> intArrayOf(
                R.layout.widget_calculator_topic_1,
                R.drawable.drawable_widget_calculator_op_bg_topic_1,
                R.drawable.drawable_widget_calculator_ok_bg_topic_1,
            )
            ThemeValue.ModernGreen.id -> intArrayOf(
                R.layout.widget_calculator_topic_2,
                R.drawable.drawable_widget_calculator_op_bg_topic_2,
                R.drawable.drawable_widget_calculator_ok_bg_topic_2,
            )
            ThemeValue.WarmOrange.id -> intArrayOf(
                R.layout.widget_calculator_topic_3,
                R.drawable.drawable_widget_calculator_op_bg_topic_3,
                R.drawable.drawable_widget_calculator_ok_bg_topic_3,
            )
            ThemeValue.SweetPink.id -> intArrayOf(
                R.layout.widget_calculator_topic_4,
                R.drawable.drawable_widget_calculator_op_bg_topic_4,
                R.drawable.drawable_widget_calculator_ok_bg_topic_4,
            )
            ThemeValue.FreshBlue.id -> intArrayOf(
                R.layout.widget_calculator_topic_5,
                R.drawable.drawable_widget_calculator_op_bg_topic_5,
                R.drawable.drawable_widget_calculator_ok_bg_topic_5,
            )
            ThemeValue.TrendyBlue.id -> intArrayOf(
                R.layout.widget_calculator_topic_6,
                R.drawable.drawable_widget_calculator_op_bg_topic_6,
                R.drawable.drawable_widget_calculator_ok_bg_topic_6,
            )
            ThemeValue.HazyYellow.id -> intArrayOf(
                R.layout.widget_calculator_topic_7,
                R.drawable.drawable_widget_calculator_op_bg_topic_7,
                R.drawable.drawable_widget_calculator_ok_bg_topic_7,
            )
            ThemeValue.SteadyBrown.id -> intArrayOf(
                R.layout.widget_calculator_topic_8,
                R.drawable.drawable_widget_calculator_op_bg_topic_8,
                R.drawable.drawable_widget_calculator_ok_bg_topic_8,
            )
            else -> intArrayOf(
                R.layout.widget_calculator_default, // Widget Res
                R.drawable.drawable_widget_calculator_op_bg_default, // Operate Button Res
                R.drawable.drawable_widget_calculator_ok_bg_default, // Confirm Button Res
            )
        }
    }

    /**
     * Returns a style resource id; for example, appTopic equal to ModernGreen.id gives
     * R.style.AppTheme_Style2.
     */
    fun getStyle(): Int {
        return when (SharedPreferenceManager.getInstance().appTopic) {
            ThemeValue.Classic.id -> R.style.AppTheme
            ThemeValue.FashionPurple.id -> R.style.AppTheme_Style1
            ThemeValue.ModernGreen.id -> R.style.AppTheme_Style2
            ThemeValue.WarmOrange.id -> R.style.AppTheme_Style3
            ThemeValue.SweetPink.id -> R.style.AppTheme_Style4
            ThemeValue.FreshBlue.id -> R.style.AppTheme_Style5
            ThemeValue.TrendyBlue.id -> R.style.AppTheme_Style6
            ThemeValue.HazyYellow.id -> R.style.AppTheme_Style7
            ThemeValue.SteadyBrown.id -> R.style.AppTheme_Style8
            else -> R.style.AppTheme
        }
    }

    /**
     * Resolves one of colorExpense, colorIncome or colorBalance through the context's theme; index
     * picks the position in attributeArray, so 0 is expense, 1 income and 2 balance. An attribute
     * with no value yields 0, which is a fully transparent color.
     */
    fun getColor(context: Context, index: Int): Int {
        val typedValue = TypedValue()
        val attributeArray = intArrayOf(R.attr.colorExpense, R.attr.colorIncome, R.attr.colorBalance)
        val typedArray = context.obtainStyledAttributes(typedValue.data, attributeArray)
        val color = typedArray.getColor(index, 0)
        // The TypedArray is pooled, so it is recycled only after the color has been read out, and
        // it must not be touched afterwards.
        typedArray.recycle()
        return color
    }

    /**
     * Same lookup as getColor, but returns the color resource id behind the attribute, falling
     * back to R.color.colorMainYellow when the attribute does not point at a resource.
     */
    fun getColorRes(context: Context, index: Int): Int {
        val typedValue = TypedValue()
        val attributeArray = intArrayOf(R.attr.colorExpense, R.attr.colorIncome, R.attr.colorBalance)
        val typedArray = context.obtainStyledAttributes(typedValue.data, attributeArray)
        val colorRes = typedArray.getResourceId(index, R.color.colorMainYellow)
        typedArray.recycle()
        return colorRes
    }

    /*
      * 判斷顏色淺，提供決策文字是白色還是黑色
      * */
    fun isColorDark(color: Int): Boolean {
        // Weights the channels as 0.299 R + 0.587 G + 0.114 B, scales the sum to 0..1 and inverts
        // it, so white gives 0 and black gives 1.
        val darkness: Double =
            1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255
        // The 0.35 cut means any weighted luminance under about 166 of 255 counts as dark: mid
        // gray 128 gives about 0.50 and is dark, pure red gives 0.70 and is dark, while yellow
        // (255, 255, 0) gives 0.11 and is not.
        return darkness > 0.35 // It’s a dark color
    }
}
