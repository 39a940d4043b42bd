/*
 * Holds six chart settings fixed at construction. On each invoke, it passes them with the argument
 * cast to Context to PieChartKt.createPieChart and returns that result.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main.components;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
* A factory that creates the PieChart view for a given context.
*/
public final class PieChartContextRenderer implements Function1 {

	public final int count;

	public final boolean animated;

	public final int colorRes;

	public final float strokeWidth;

	public final Function0 onSliceClick;

	public final Function0 onCenterClick;

	/**
	 * Values are stored as given, without checks, and reused for every context later passed to
	 * invoke.
	 */
	public PieChartContextRenderer(int count, boolean animated, int colorRes, float strokeWidth, Function0 onSliceClick, Function0 onCenterClick) {

		this.count = count;
		this.animated = animated;
		this.colorRes = colorRes;
		this.strokeWidth = strokeWidth;
		this.onSliceClick = onSliceClick;
		this.onCenterClick = onCenterClick;
	}

	@Override
	public final Object invoke(Object context) {

		 // The argument order must match createPieChart's parameters. A non-Context argument
		 // throws ClassCastException.
		 return PieChartKt.createPieChart(count, animated, colorRes, strokeWidth, onSliceClick, onCenterClick, (Context) context);
	}

}
