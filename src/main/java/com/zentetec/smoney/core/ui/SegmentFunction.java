package com.zentetec.smoney.core.ui;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument of one segmented-control call, so that the call can be run again later
 * with a new Composer. Each invoke forwards the stored values, then the given composer and change
 * flag, to SegmentKt.invokeSegmentWithText, and returns Unit.
 */
public final class SegmentFunction implements Function2 {
	public final Modifier modifier;
	public final int selectedIndex;
	/**
	 * The four arrays are stored by reference and not copied, so later changes to them show up in
	 * the next invoke.
	 */
	public final Integer[] labels;
	public final Color[] colors;
	public final Color[] borderColors;
	public final float strokeWidth;
	public final long fillColor;
	public final PaddingValues padding;
	public final Function1 onSelect;
	public final Boolean[] enabled;
	/**
	 * These are the flag words recorded at construction, kept apart from the $changed that arrives
	 * with each invoke.
	 */
	public final int changed;
	public final int changedDefault;
	public SegmentFunction(Modifier modifier, int selectedIndex, Integer[] labels, Color[] colors, Color[] borderColors, float strokeWidth, long fillColor, PaddingValues padding, Function1 onSelect, Boolean[] enabled, int changed, int changedDefault) {
		this.modifier = modifier;
		this.selectedIndex = selectedIndex;
		this.labels = labels;
		this.colors = colors;
		this.borderColors = borderColors;
		this.strokeWidth = strokeWidth;
		this.fillColor = fillColor;
		this.padding = padding;
		this.onSelect = onSelect;
		this.enabled = enabled;
		this.changed = changed;
		this.changedDefault = changedDefault;
	}
	@Override
	public final Object invoke(Object $composer, Object $changed) {
		// $composer must be a Composer and $changed an Integer, or the casts throw.
		SegmentKt.invokeSegmentWithText(modifier, selectedIndex, labels, colors, borderColors, strokeWidth, fillColor, padding, onSelect, enabled, changed, changedDefault, (Composer) $composer, (Integer) $changed);
		return Unit.INSTANCE;
	}
}
