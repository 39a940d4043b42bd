package com.zentetec.smoney.core.ui;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.runtime.Composer;

import com.zentetec.smoney.core.designsystem.theme.SMoneyTheme;

public final class SMoneyBorderStrokes {
	/**
	 * Reads the theme's border color through the composer, so call this only during composition;
	 * width is in Dp.
	 */
	public static final BorderStroke borderStrokeOf(SMoneyTheme receiver, Composer $composer, int $changed, float width) {
		return BorderStrokeKt.BorderStroke_cXLIe8U(width, receiver.getColors($composer, $changed).getBorder_0d7_KjU());
	}
}
