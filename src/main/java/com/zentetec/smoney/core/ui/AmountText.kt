/*
 * Formats a Double as a prefixed money string and shows it as Compose text. The two AmountText
 * overloads and ThemeAmountText all pass the final value, color and format down to AmountTextImpl,
 * which draws one line. The overload that takes a type negates expenses first, and ThemeAmountText
 * picks the color from the amount's sign. AutoSizeAmountText builds the same string but hands it
 * to AutoSizeText with a minimum and maximum size. The invoke helpers run AmountText and
 * AmountTextImpl again with a given composer through restartComposable.
 */
package com.zentetec.smoney.core.ui

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit

import com.zentetec.smoney.core.common.variables.BookkeepTypeValue
import com.zentetec.smoney.core.common.variables.ThemeValue
import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme
import com.zentetec.smoney.core.designsystem.theme.black600

import java.text.NumberFormat

/**
 * Turns a stored positive expense into a negative figure for display. With the type equal to
 * BookkeepTypeValue.EXPENSE.type and an amount of 12.5, AmountTextImpl receives -12.5 and, in an
 * English locale, shows "$-12.5". Other types keep the amount as passed.
 */
@Composable
fun AmountText(
    type: Int,
    amount: Double,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit  = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    textStyle: TextStyle = LocalTextStyle.current,
    prefix: String = "$",
    numberFormat: NumberFormat = NumberFormat.getInstance().apply { minimumFractionDigits = 0; maximumFractionDigits = 2 }
) {
    var v = amount
    // Zero is left unnegated because negating 0.0 gives -0.0, which NumberFormat prints as "-0".
    if (type == BookkeepTypeValue.EXPENSE.type && amount != 0.0) {
        v = -amount
    }
    AmountTextImpl(
        v,
        modifier,
        color,
        fontSize,
        fontWeight,
        textAlign,
        textStyle,
        prefix,
        numberFormat
    )
}

/**
 * Shows the amount with its sign as given, for callers whose values are already signed.
 */
@Composable
fun AmountText(
    amount: Double,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit  = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    textStyle: TextStyle = LocalTextStyle.current,
    prefix: String = "$",
    numberFormat: NumberFormat = NumberFormat.getInstance().apply { minimumFractionDigits = 0; maximumFractionDigits = 2 }
) {
    AmountTextImpl(
        amount,
        modifier,
        color,
        fontSize,
        fontWeight,
        textAlign,
        textStyle,
        prefix,
        numberFormat
    )
}

/**
 * Receives the final value, so no sign or type logic happens here; every default is supplied by
 * the public callers.
 */
@Composable
private fun AmountTextImpl(
    amount: Double,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit  = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    textStyle: TextStyle = LocalTextStyle.current,
    prefix: String = "$",
    numberFormat: NumberFormat = NumberFormat.getInstance().apply { minimumFractionDigits = 0; maximumFractionDigits = 2 }
) {
    // The prefix goes before the formatted number, so the minus sign follows it. The default
    // format keeps 0 to 2 fraction digits: 230.0 becomes "230" and 1234.567 becomes "1,234.57" in
    // an English locale. The text stays on one unwrapped line and is cut with an ellipsis.
    Text(
        prefix + numberFormat.format(amount),
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
        style = textStyle
    )
}

/**
 * maxFontSize is passed as AutoSizeText's fontSize, with minFontSize as the lower size. The
 * default textStyle reuses lineHeight and centers the text in its line box without trimming.
 */
@Composable
fun AutoSizeAmountText(
    amount: Double,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    minFontSize: TextUnit  = TextUnit.Unspecified,
    maxFontSize: TextUnit  = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign = TextAlign.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
    prefix: String = "$",
    numberFormat: NumberFormat = NumberFormat.getInstance().apply { minimumFractionDigits = 0; maximumFractionDigits = 2 },
    textStyle: TextStyle = TextStyle(
        lineHeight = lineHeight,
        lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None)
    )
) {
    AutoSizeText(
        prefix + numberFormat.format(amount),
        modifier = modifier,
        color = color,
        minFontSize = minFontSize,
        fontSize = maxFontSize,
        fontWeight = fontWeight,
        textAlign = textAlign,
        lineHeight = lineHeight,
        style = textStyle
    )
}

@Composable
fun ThemeAmountText(
    amount: Double,
    modifier: Modifier = Modifier,
    fontSize: TextUnit  = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    textStyle: TextStyle = LocalTextStyle.current,
    prefix: String = "$",
    numberFormat: NumberFormat = NumberFormat.getInstance().apply { minimumFractionDigits = 0; maximumFractionDigits = 2 }
) {
    // A positive amount uses the theme's income color and a negative one the expense color. Zero,
    // and NaN because both comparisons fail for it, use black600.
    AmountTextImpl(
        amount,
        modifier,
        if (amount > 0) SMoneyTheme.colors.income else if (amount < 0) SMoneyTheme.colors.expense else black600,
        fontSize,
        fontWeight,
        textAlign,
        textStyle,
        prefix,
        numberFormat
    )
}

/**
 * Recomposes [AmountText] by type with the given composer, as Compose's restart of that call does;
 * [changed] and [default] are Compose's flags for the call, whose arguments come here in full.
 */
@JvmName("invokeAmountTextByType")
internal fun invokeAmountTextByType(
    type: Int, amount: Double, modifier: Modifier, color: Color, fontSize: TextUnit, fontWeight: FontWeight?,
    textAlign: TextAlign?, textStyle: TextStyle, prefix: String, numberFormat: NumberFormat,
    changed: Int, default: Int, composer: Composer, force: Int,
) = restartComposable(composer, force) {
    // A lambda call with a leading Int resolves to the AmountText overload that takes a type, so
    // expenses are negated again on this path.
    AmountText(type, amount, modifier, color, fontSize, fontWeight, textAlign, textStyle, prefix, numberFormat)
}

/**
 * The same restart for [AmountTextImpl].
 */
@JvmName("invokeAmountTextImpl")
internal fun invokeAmountTextImpl(
    amount: Double, modifier: Modifier, color: Color, fontSize: TextUnit, fontWeight: FontWeight?,
    textAlign: TextAlign?, textStyle: TextStyle, prefix: String, numberFormat: NumberFormat,
    changed: Int, default: Int, composer: Composer, force: Int,
) = restartComposable(composer, force) {
    AmountTextImpl(amount, modifier, color, fontSize, fontWeight, textAlign, textStyle, prefix, numberFormat)
}

/**
 * Runs [content] in [composer]: a composable lambda is, on the JVM, a function of the composer and
 * its change flags.
 */
@Suppress("UNCHECKED_CAST")
internal fun restartComposable(composer: Composer, changed: Int, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer, changed)
}

@Preview
@Composable
fun AmountTextPreview() {
    SMoneyTheme(false, ThemeValue.Classic.id) {
        // 230.00 is positive, so this renders "$230" in the Classic theme's income color.
        ThemeAmountText(amount = 230.00)
    }
}

@Preview(widthDp = 80)
@Composable
fun AutoSizeAmountTextPreview() {
    SMoneyTheme(false, ThemeValue.Classic.id) {
        // The 80 dp preview width gives AutoSizeText a narrow slot for the "$230" string.
        AutoSizeAmountText(amount = 230.00)
    }
}
