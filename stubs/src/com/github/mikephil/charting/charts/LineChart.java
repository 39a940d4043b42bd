// Stand-in for MPAndroidChart (not served here): LineChart, a View drawing straight lines with circles plainly, with taps, highlights and markers.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

import java.text.DecimalFormat;

public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRenderer = new PlainLineRenderer(this);
    }

    /** The entry nearest to the tap over all data sets, if within 40 dp. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) {
            return null;
        }
        float best = Utils.convertDpToPixel(40f);
        Highlight result = null;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            LineDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                float dx = pixelX(entry.getX()) - x;
                float dy = pixelY(entry.getY() * mAnimator.getPhaseY(), set.getAxisDependency()) - y;
                float distance = (float) Math.hypot(dx, dy);
                if (distance < best) {
                    best = distance;
                    result = new Highlight(entry.getX(), s);
                }
            }
        }
        return result;
    }

    @Override
    protected MPPointF getMarkerPosition(Highlight highlight) {
        Entry entry = getEntryForHighlight(highlight);
        LineDataSet set = mData.getDataSetByIndex(highlight.getDataSetIndex());
        if (entry == null || set == null) {
            return null;
        }
        return MPPointF.getInstance(pixelX(entry.getX()),
                pixelY(entry.getY() * mAnimator.getPhaseY(), set.getAxisDependency()));
    }

    /** Joins the points of each set in order; phaseX limits how many are drawn, phaseY scales y. */
    private static final class PlainLineRenderer extends DataRenderer {

        private final LineChart mChart;
        private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final DecimalFormat mValueFormat = new DecimalFormat("###,###,##0.0");

        PlainLineRenderer(LineChart chart) {
            super(chart.getAnimator(), chart.getViewPortHandler());
            mChart = chart;
            mLinePaint.setStyle(Paint.Style.STROKE);
            mLinePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
            mHolePaint.setColor(Color.WHITE);
            mHighlightPaint.setStyle(Paint.Style.STROKE);
            mHighlightPaint.setColor(Color.rgb(255, 187, 115));
            mHighlightPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        }

        private int drawnCount(LineDataSet set) {
            return (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
        }

        @Override
        public void drawData(Canvas c) {
            LineData data = mChart.getData();
            if (data == null) {
                return;
            }
            float phaseY = mAnimator.getPhaseY();
            int save = c.save();
            c.clipRect(mViewPortHandler.getContentRect());
            for (LineDataSet set : data.getDataSets()) {
                int count = Math.min(drawnCount(set), set.getEntryCount());
                if (count == 0) {
                    continue;
                }
                Path path = new Path();
                for (int i = 0; i < count; i++) {
                    Entry entry = set.getEntryForIndex(i);
                    float x = mChart.pixelX(entry.getX());
                    float y = mChart.pixelY(entry.getY() * phaseY, set.getAxisDependency());
                    if (i == 0) {
                        path.moveTo(x, y);
                    } else {
                        path.lineTo(x, y);
                    }
                }
                mLinePaint.setColor(set.getColor());
                c.drawPath(path, mLinePaint);
            }
            c.restoreToCount(save);
        }

        @Override
        public void drawValues(Canvas c) {
            LineData data = mChart.getData();
            if (data == null) {
                return;
            }
            float phaseY = mAnimator.getPhaseY();
            RectF content = mViewPortHandler.getContentRect();
            for (LineDataSet set : data.getDataSets()) {
                if (!set.isDrawValuesEnabled()) {
                    continue;
                }
                mValuePaint.setColor(set.getValueTextColor());
                mValuePaint.setTextSize(set.getValueTextSize());
                mValuePaint.setTypeface(set.getValueTypeface());
                int count = Math.min(drawnCount(set), set.getEntryCount());
                for (int i = 0; i < count; i++) {
                    Entry entry = set.getEntryForIndex(i);
                    float x = mChart.pixelX(entry.getX());
                    if (x < content.left || x > content.right) {
                        continue;
                    }
                    float y = mChart.pixelY(entry.getY() * phaseY, set.getAxisDependency());
                    c.drawText(mValueFormat.format(entry.getY()), x, y - set.getCircleRadius() - Utils.convertDpToPixel(3f), mValuePaint);
                }
            }
        }

        /** The circles, drawn over the lines. */
        @Override
        public void drawExtras(Canvas c) {
            LineData data = mChart.getData();
            if (data == null) {
                return;
            }
            float phaseY = mAnimator.getPhaseY();
            int save = c.save();
            c.clipRect(mViewPortHandler.getContentRect());
            for (LineDataSet set : data.getDataSets()) {
                if (!set.isDrawCirclesEnabled()) {
                    continue;
                }
                mCirclePaint.setColor(set.getCircleColor());
                float radius = set.getCircleRadius();
                int count = Math.min(drawnCount(set), set.getEntryCount());
                for (int i = 0; i < count; i++) {
                    Entry entry = set.getEntryForIndex(i);
                    float x = mChart.pixelX(entry.getX());
                    float y = mChart.pixelY(entry.getY() * phaseY, set.getAxisDependency());
                    c.drawCircle(x, y, radius, mCirclePaint);
                    if (set.isDrawCircleHoleEnabled()) {
                        c.drawCircle(x, y, radius / 2f, mHolePaint);
                    }
                }
            }
            c.restoreToCount(save);
        }

        /** A vertical line through each highlighted point. */
        @Override
        public void drawHighlighted(Canvas c, Highlight[] indices) {
            if (indices == null) {
                return;
            }
            RectF content = mViewPortHandler.getContentRect();
            for (Highlight highlight : indices) {
                Entry entry = mChart.getEntryForHighlight(highlight);
                if (entry == null) {
                    continue;
                }
                float x = mChart.pixelX(entry.getX());
                if (x >= content.left && x <= content.right) {
                    c.drawLine(x, content.top, x, content.bottom, mHighlightPaint);
                }
            }
        }
    }
}
