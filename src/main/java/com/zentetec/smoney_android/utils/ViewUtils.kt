package com.zentetec.smoney_android.utils

import android.content.Context
import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * dp to px at the screen density, rounded to the nearest pixel.
 */
fun convertDpToPixel(dp: Int, context: Context): Int = (dp * context.getDensity() + 0.5f).toInt()

@JvmName("convertIntDpToPixel")
fun Int.convertDpToPixel(context: Context): Int = convertDpToPixel(this, context)

fun Context.getDensity(): Float = resources.displayMetrics.density

fun isExpenseType(type: Int): Boolean = type == BookkeepTypeValue.EXPENSE.type

/**
 * Id of the drawable named [name] (a category iconUrl), 0 if there is none.
 */
fun getDrawableIdByName(context: Context, name: String): Int =
    context.resources.getIdentifier(name, "drawable", context.packageName)

/**
 * Rounded half up to two decimals, e.g. 1.005 gives 1.01.
 */
fun Double.getDecNum2(): Double = BigDecimal(toString()).setScale(2, RoundingMode.HALF_UP).toDouble()

/**
 * True when the value has a fractional part, e.g. 12.5; 12.0 gives false.
 */
fun Double.isHaveDot(): Boolean = this % 1 != 0.0

object ScreenUtil {
    fun getScreenWidthInPixel(context: Context): Int = context.resources.displayMetrics.widthPixels
}
