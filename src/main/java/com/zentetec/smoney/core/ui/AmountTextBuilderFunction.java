/*
 * Captures every argument of one amount-text call, so that the call can be run again later with a
 * new Composer. Each invoke forwards the stored values, followed by the composer and the change
 * flag it is given, to AmountTextKt.invokeAmountTextImpl, and then returns Unit.
 */
package com.zentetec.smoney.core.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

import java.text.NumberFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AmountTextBuilderFunction implements Function2 {
	public final double amount;
	public final Modifier modifier;
	public final long color;
	public final long backgroundColor;
	public final FontWeight fontWeight;
	public final TextAlign textAlign;
	public final TextStyle textStyle;
	public final String text;
	public final NumberFormat numberFormat;
	/**
	 * These are the two flag words recorded when this object was built; they are kept apart from
	 * the $changed value that arrives with each invoke.
	 */
	public final int changed;
	public final int changedDefault;
	public AmountTextBuilderFunction(double amount, Modifier modifier, long color, long backgroundColor, FontWeight fontWeight, TextAlign textAlign, TextStyle textStyle, String text, NumberFormat numberFormat, int changed, int changedDefault) {
		this.amount = amount;
		this.modifier = modifier;
		this.color = color;
		this.backgroundColor = backgroundColor;
		this.fontWeight = fontWeight;
		this.textAlign = textAlign;
		this.textStyle = textStyle;
		this.text = text;
		this.numberFormat = numberFormat;
		this.changed = changed;
		this.changedDefault = changedDefault;
	}
	@Override
	public final Object invoke(Object $composer, Object $changed) {
		AmountTextKt.invokeAmountTextImpl(amount, modifier, color, backgroundColor, fontWeight, textAlign, textStyle, text, numberFormat, changed, changedDefault, (Composer) $composer, (Integer) $changed);
		return Unit.INSTANCE;
	}
}
