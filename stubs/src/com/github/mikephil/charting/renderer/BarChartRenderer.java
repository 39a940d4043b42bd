// Stand-in for MPAndroidChart (not served here)
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws a bar chart's bars the way the chart's own renderer does (the one it holds when this is made). */
public class BarChartRenderer extends DataRenderer {

    protected BarChart mChart;
    private final DataRenderer mBars;

    public BarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mBars = chart.getRenderer();
    }

    @Override
    public void drawData(Canvas c) {
        mBars.drawData(c);
    }

    @Override
    public void drawValues(Canvas c) {
        mBars.drawValues(c);
    }

    @Override
    public void drawExtras(Canvas c) {
        mBars.drawExtras(c);
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        mBars.drawHighlighted(c, indices);
    }
}
