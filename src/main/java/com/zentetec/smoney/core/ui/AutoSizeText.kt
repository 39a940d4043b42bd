/*
 * Shrinks a text's font size until its layout no longer ends in an ellipsis, and hides the text
 * until a size is settled. AutoSizeText folds its separate parameters into one TextStyle and
 * passes it to AutoSizeTextImpl. AutoSizeTextImpl keeps the current size and a draw flag as
 * Compose state. Each layout callback either lowers the size, which triggers another layout, or
 * sets the flag so the text gets drawn.
 */
package com.zentetec.smoney.core.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.takeOrElse

// 텍스트가 넘칠 경우 폰트크기를 자동으로 감소시키는 컴포저블

@Composable
fun AutoSizeText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    minFontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign = TextAlign.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    maxLines: Int = 1,
    style: TextStyle = TextStyle(
        lineHeight = fontSize,
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    )
) {

    // Arguments left unspecified or null keep whatever the style already holds.
    val mergedStyle = style.merge(
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign,
        lineHeight = lineHeight
    )

    AutoSizeTextImpl(
        text = text,
        style = mergedStyle,
        modifier = modifier,
        minFontSize = minFontSize,
        overflow = overflow,
        maxLines = maxLines
    )

}

@Composable
private fun AutoSizeTextImpl(
    text: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
    minFontSize: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    maxLines: Int = 1
) {
    // Keyed on text, so new text starts again from the style's size, while readyToDraw is not
    // keyed and stays true once set.
    var currentFontSize by remember(text) { mutableStateOf(style.fontSize) }
    var readyToDraw by remember { mutableStateOf(false) }

    // The explicit fontSize overrides the one inside style, which is how each shrunk size takes
    // effect.
    Text(
        text = text,
        modifier = modifier.drawWithContent {
            // Layout still runs while drawing is skipped, so the intermediate ellipsized passes
            // are never shown.
            if (readyToDraw) {
                drawContent()
            }
        },
        fontSize = currentFontSize,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = { textLayoutResult ->
            if (textLayoutResult.isLineEllipsized(textLayoutResult.lineCount - 1)) {
                // check if we will reach minimal font size, then stop proceeding anymore
                val currentSize = currentFontSize.takeOrElse { resolveDefaults(textLayoutResult.layoutInput.style, textLayoutResult.layoutInput.layoutDirection).fontSize }
                // Each ellipsized layout shrinks the size by 10% and lays out again, e.g. 20sp,
                // then 18sp, then 16.2sp. Scaling an unspecified size throws, so when no size is
                // set the size the layout actually used is scaled instead.
                val newSize = (currentSize * 0.9f)
                // Without a minimum, shrinking goes on until the last line fits. With 20sp and a
                // 17sp minimum, the size goes from 20 to 18, then 16.2 falls below 17, so 17 is
                // used and the text is drawn even if it is still ellipsized.
                if (minFontSize != TextUnit.Unspecified && newSize < minFontSize) {
                    currentFontSize = minFontSize
                    readyToDraw = true
                } else {
                    currentFontSize = newSize
                } // end of reaching minimal font size

            } else {
                // Only the last line is checked. When it is not ellipsized, the current size fits
                // within maxLines.
                readyToDraw = true
            }
        },
        style = style
    )
}
