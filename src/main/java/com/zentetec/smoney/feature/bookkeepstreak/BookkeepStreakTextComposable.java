/*
 * Captures the text and its styling values once, in the constructor, and hands them all to
 * BookkeepStreakScreenKt.invokeResourceHanRoundedText each time Compose calls it with a composer
 * and change flags. Because every field is final, each invocation draws with the same values, and
 * only the composer and flags vary between calls.
 */
package com.zentetec.smoney.feature.bookkeepstreak;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function2;

public final class BookkeepStreakTextComposable implements Function2 {
  public final String text;
  public final long textColor;
  public final long backgroundColor;
  public final long borderColor;
  public final float fontSize;
  public final Modifier modifier;
  public final FontWeight fontWeight;
  public final int maxLines;
  public final int textAlign;

  public BookkeepStreakTextComposable(
      String text,
      long textColor,
      long backgroundColor,
      long borderColor,
      float fontSize,
      Modifier modifier,
      FontWeight fontWeight,
      int maxLines,
      int textAlign) {
    this.text = text;
    this.textColor = textColor;
    this.backgroundColor = backgroundColor;
    this.borderColor = borderColor;
    this.fontSize = fontSize;
    this.modifier = modifier;
    this.fontWeight = fontWeight;
    this.maxLines = maxLines;
    this.textAlign = textAlign;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    return BookkeepStreakScreenKt.invokeResourceHanRoundedText(
        text, textColor, backgroundColor, borderColor, fontSize, modifier, fontWeight, maxLines,
        textAlign, (Composer) composer, (Integer) changed);
  }
}
