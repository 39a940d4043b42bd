/*
 * Wraps PieChartKt.createPieChart as a Function1 on Context. The constructor fixes six settings
 * and callbacks, and each invoke builds a chart from them for the given context.
 */
package com.zentetec.smoney.feature.home.component;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/* Purpose: Creates the pie chart view for the given context with the captured settings and callbacks. */
public final class PieChartFactory implements Function1 {
    public final int value;
    public final boolean animated;
    public final int colorArgb;
    public final float holeRadius;
    public final Function0<Unit> onSliceClick;
    public final Function0<Unit> onCenterClick;

    /**
     * Stores all six arguments as given, without checks. The two callbacks are kept by reference
     * and passed on unchanged.
     */
    public PieChartFactory(int value, boolean animated, int colorArgb, float holeRadius, Function0 onSliceClick, Function0 onCenterClick) {
        this.value = value;
        this.animated = animated;
        this.colorArgb = colorArgb;
        this.holeRadius = holeRadius;
        this.onSliceClick = onSliceClick;
        this.onCenterClick = onCenterClick;
    }

    @Override
    public Object invoke(Object obj) {
        // A non-Context argument throws ClassCastException. The captured fields go first, in
        // constructor order, and the context goes last.
        return PieChartKt.createPieChart(this.value, this.animated, this.colorArgb, this.holeRadius, this.onSliceClick, this.onCenterClick, (Context) obj);
    }
}
