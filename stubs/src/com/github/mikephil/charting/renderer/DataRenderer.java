// Stand-in for MPAndroidChart (not served here): DataRenderer, the base of the objects that draw a chart's data.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class DataRenderer {

    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;

    /** Fills the data shapes (slices, bars, lines). */
    protected Paint mRenderPaint;

    /** Draws value texts. */
    protected Paint mValuePaint;

    public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRenderPaint.setStyle(Paint.Style.FILL);
        mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValuePaint.setColor(Color.rgb(63, 63, 63));
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint.setTextSize(Utils.convertDpToPixel(9f));
    }

    /** Draws the data itself. */
    public abstract void drawData(Canvas c);

    /** Draws the value texts over the data. */
    public abstract void drawValues(Canvas c);

    /** Draws what goes on top of the data, after it and its highlights. */
    public abstract void drawExtras(Canvas c);

    /** Draws the highlighted values. */
    public abstract void drawHighlighted(Canvas c, Highlight[] indices);
}
