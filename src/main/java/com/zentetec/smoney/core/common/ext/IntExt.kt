/*
 * Maps stored integer codes back to enum constants by matching each enum's key property, and
 * converts dp to pixels. toPx uses the system-wide display density, not a context's, so 16 dp at
 * density 2.75 gives 44 px.
 */
package com.zentetec.smoney.core.common.ext

import android.content.res.Resources

import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import com.zentetec.smoney.core.common.variables.CategoryPrimaryValue
import com.zentetec.smoney.core.common.variables.LanguageValue
import com.zentetec.smoney.core.common.variables.MonthValue
import com.zentetec.smoney.core.common.variables.ThemeValue

import kotlin.math.roundToInt

/**
 * Each call builds a new map over all constants. An unmatched code makes !! throw
 * NullPointerException, and if two constants shared a key the last one would win.
 */
fun Int.asBookkeepTypeValue(): BookkeepTypeValue = BookkeepTypeValue.values().associateBy { it.type }[this]!!

fun Int.asCategoryPrimaryValue(): CategoryPrimaryValue = CategoryPrimaryValue.values().associateBy { it.id }[this]!!

fun Int.asLanguageValue(): LanguageValue = LanguageValue.values().associateBy { it.id }[this]!!

fun Int.asThemeValue(): ThemeValue = ThemeValue.values().associateBy { it.id }[this]!!

fun Int.asMonthValue(): MonthValue = MonthValue.values().associateBy { it.value }[this]!!

/**
 * Converts a dp value to pixels using the system display density.
 */
fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).roundToInt()
