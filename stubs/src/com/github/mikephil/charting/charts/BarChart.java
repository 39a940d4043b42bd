// Stand-in for MPAndroidChart (not served here): BarChart, a View drawing stacked bars plainly, with taps, highlights and markers.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

import java.text.DecimalFormat;

public class BarChart extends BarLineChartBase<BarData> {

    private boolean mFitBars = false;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRenderer = new PlainBarRenderer(this);
    }

    /** When true, half a bar width is added at each end of the x range so no bar is cut off. */
    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
        invalidate();
    }

    private float barWidth() {
        return mData != null ? mData.getBarWidth() : 0.85f;
    }

    @Override
    protected float[] getDataXRange() {
        float[] range = super.getDataXRange();
        if (mFitBars) {
            float half = barWidth() / 2f;
            range[0] -= half;
            range[1] += half;
        }
        return range;
    }

    @Override
    protected float[] getEntryYRange(Entry entry) {
        float[] vals = entry instanceof BarEntry ? ((BarEntry) entry).getYVals() : null;
        if (vals == null) {
            return super.getEntryYRange(entry);
        }
        float negative = 0f;
        float positive = 0f;
        for (float v : vals) {
            if (v < 0f) {
                negative += v;
            } else {
                positive += v;
            }
        }
        return new float[]{negative, positive};
    }

    @Override
    protected boolean includesZero() {
        return true;
    }

    /** The bottom and top value of every segment of a bar, scaled by phaseY. */
    float[][] segments(BarEntry entry, float phaseY) {
        float[] vals = entry.getYVals();
        if (vals == null) {
            vals = new float[]{entry.getY()};
        }
        float[][] result = new float[vals.length][2];
        float positive = 0f;
        float negative = 0f;
        for (int i = 0; i < vals.length; i++) {
            float v = vals[i];
            if (v < 0f) {
                result[i][0] = (negative + v) * phaseY;
                result[i][1] = negative * phaseY;
                negative += v;
            } else {
                result[i][0] = positive * phaseY;
                result[i][1] = (positive + v) * phaseY;
                positive += v;
            }
        }
        return result;
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) {
            return null;
        }
        float valueX = valueX(x);
        float half = barWidth() / 2f;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            BarDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                if (Math.abs(entry.getX() - valueX) > half) {
                    continue;
                }
                float valueY = valueY(y, set.getAxisDependency());
                float[][] segments = segments(entry, 1f);
                int stackIndex = -1;
                if (entry.isStacked() && segments.length > 0) {
                    stackIndex = valueY > 0f ? segments.length - 1 : 0;
                    for (int k = 0; k < segments.length; k++) {
                        if (valueY >= segments[k][0] && valueY <= segments[k][1]) {
                            stackIndex = k;
                            break;
                        }
                    }
                }
                return new Highlight(entry.getX(), s, stackIndex);
            }
        }
        return null;
    }

    @Override
    protected MPPointF getMarkerPosition(Highlight highlight) {
        Entry entry = getEntryForHighlight(highlight);
        BarDataSet set = mData.getDataSetByIndex(highlight.getDataSetIndex());
        if (entry == null || set == null) {
            return null;
        }
        float top = getEntryYRange(entry)[1] * mAnimator.getPhaseY();
        return MPPointF.getInstance(pixelX(entry.getX()), pixelY(top, set.getAxisDependency()));
    }

    /** Fills each segment with the set's colors in turn, counting segments over all bars. */
    private static final class PlainBarRenderer extends DataRenderer {

        private final BarChart mChart;
        private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint mHighlightPaint = new Paint();
        private final DecimalFormat mValueFormat = new DecimalFormat("###,###,##0.0");

        PlainBarRenderer(BarChart chart) {
            super(chart.getAnimator(), chart.getViewPortHandler());
            mChart = chart;
            mBorderPaint.setStyle(Paint.Style.STROKE);
            mHighlightPaint.setColor(Color.BLACK);
            mHighlightPaint.setAlpha(120);
        }

        private RectF barRect(BarEntry entry, float bottom, float top, BarDataSet set) {
            float half = mChart.barWidth() / 2f;
            return new RectF(mChart.pixelX(entry.getX() - half), mChart.pixelY(top, set.getAxisDependency()),
                    mChart.pixelX(entry.getX() + half), mChart.pixelY(bottom, set.getAxisDependency()));
        }

        @Override
        public void drawData(Canvas c) {
            BarData data = mChart.getData();
            if (data == null) {
                return;
            }
            float phaseY = mAnimator.getPhaseY();
            int save = c.save();
            c.clipRect(mViewPortHandler.getContentRect());
            for (BarDataSet set : data.getDataSets()) {
                int colorIndex = 0;
                mBorderPaint.setColor(set.getBarBorderColor());
                mBorderPaint.setStrokeWidth(set.getBarBorderWidth());
                for (int i = 0; i < set.getEntryCount(); i++) {
                    BarEntry entry = set.getEntryForIndex(i);
                    for (float[] segment : mChart.segments(entry, phaseY)) {
                        RectF rect = barRect(entry, segment[0], segment[1], set);
                        mRenderPaint.setColor(set.getColor(entry.isStacked() ? colorIndex : i));
                        colorIndex++;
                        c.drawRect(rect, mRenderPaint);
                        if (set.getBarBorderWidth() > 0f) {
                            c.drawRect(rect, mBorderPaint);
                        }
                    }
                }
            }
            c.restoreToCount(save);
        }

        @Override
        public void drawValues(Canvas c) {
            BarData data = mChart.getData();
            if (data == null) {
                return;
            }
            float phaseY = mAnimator.getPhaseY();
            RectF content = mViewPortHandler.getContentRect();
            float gap = Utils.convertDpToPixel(4f);
            for (BarDataSet set : data.getDataSets()) {
                if (!set.isDrawValuesEnabled()) {
                    continue;
                }
                mValuePaint.setColor(set.getValueTextColor());
                mValuePaint.setTextSize(set.getValueTextSize());
                mValuePaint.setTypeface(set.getValueTypeface());
                for (int i = 0; i < set.getEntryCount(); i++) {
                    BarEntry entry = set.getEntryForIndex(i);
                    float x = mChart.pixelX(entry.getX());
                    if (x < content.left || x > content.right) {
                        continue;
                    }
                    float[] vals = entry.getYVals();
                    float[][] segments = mChart.segments(entry, phaseY);
                    if (vals != null && vals.length > 1) {
                        for (int k = 0; k < segments.length; k++) {
                            float middle = (segments[k][0] + segments[k][1]) / 2f;
                            float y = mChart.pixelY(middle, set.getAxisDependency()) + mValuePaint.getTextSize() / 3f;
                            c.drawText(mValueFormat.format(vals[k]), x, y, mValuePaint);
                        }
                    } else {
                        float top = mChart.getEntryYRange(entry)[1] * phaseY;
                        c.drawText(mValueFormat.format(entry.getY()), x,
                                mChart.pixelY(top, set.getAxisDependency()) - gap, mValuePaint);
                    }
                }
            }
        }

        @Override
        public void drawExtras(Canvas c) {
        }

        /** Darkens each highlighted bar. */
        @Override
        public void drawHighlighted(Canvas c, Highlight[] indices) {
            BarData data = mChart.getData();
            if (data == null || indices == null) {
                return;
            }
            float phaseY = mAnimator.getPhaseY();
            int save = c.save();
            c.clipRect(mViewPortHandler.getContentRect());
            for (Highlight highlight : indices) {
                BarDataSet set = data.getDataSetByIndex(highlight.getDataSetIndex());
                Entry entry = mChart.getEntryForHighlight(highlight);
                if (set == null || !(entry instanceof BarEntry)) {
                    continue;
                }
                float[] range = mChart.getEntryYRange(entry);
                c.drawRect(barRect((BarEntry) entry, range[0] * phaseY, range[1] * phaseY, set), mHighlightPaint);
            }
            c.restoreToCount(save);
        }
    }
}
