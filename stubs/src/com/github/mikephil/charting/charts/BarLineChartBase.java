// Stand-in for MPAndroidChart (not served here): BarLineChartBase, what bar and line charts share: axes, grid, value-to-pixel mapping and a limited visible x range.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {

    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);

    private boolean mDrawGridBackground = false;
    private float mVisibleXRangeMaximum = Float.MAX_VALUE;
    /** The left end of the visible x range while it is narrower than the whole axis. */
    private float mViewXMin = Float.NaN;

    private final Paint mGridBackgroundPaint = new Paint();
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mGridBackgroundPaint.setStyle(Paint.Style.FILL);
        mLinePaint.setStyle(Paint.Style.STROKE);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
        invalidate();
    }

    /** Pinch zoom is not offered here. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** Shows at most this much of the x axis at once; a horizontal drag moves the shown part. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange > 0f ? maxXRange : Float.MAX_VALUE;
        invalidate();
    }

    /** Goes back to the start of the x axis. */
    public void fitScreen() {
        mViewXMin = Float.NaN;
        invalidate();
    }

    // ---- ranges -------------------------------------------------------------------------------

    /** The x range of the data before the axis adds its spaces: {min, max}. */
    protected float[] getDataXRange() {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (DataSet<? extends Entry> set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                float x = set.getEntryForIndex(i).getX();
                min = Math.min(min, x);
                max = Math.max(max, x);
            }
        }
        if (min > max) {
            return new float[]{0f, 0f};
        }
        return new float[]{min, max};
    }

    /** The lowest and highest y an entry reaches. */
    protected float[] getEntryYRange(Entry entry) {
        return new float[]{entry.getY(), entry.getY()};
    }

    private float[] getDataYRange(YAxis.AxisDependency side) {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (DataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getAxisDependency() != side) {
                continue;
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                float[] range = getEntryYRange(set.getEntryForIndex(i));
                min = Math.min(min, range[0]);
                max = Math.max(max, range[1]);
            }
        }
        if (min > max) {
            return null;
        }
        if (includesZero()) {
            min = Math.min(min, 0f);
            max = Math.max(max, 0f);
        }
        return new float[]{min, max};
    }

    /** Whether the y axes always include 0 (bars grow from it). */
    protected boolean includesZero() {
        return false;
    }

    private void calcMinMax() {
        float[] x = getDataXRange();
        mXAxis.calculate(x[0], x[1]);
        float[] left = getDataYRange(YAxis.AxisDependency.LEFT);
        float[] right = getDataYRange(YAxis.AxisDependency.RIGHT);
        if (left == null) {
            left = right != null ? right : new float[]{0f, 0f};
        }
        if (right == null) {
            right = left;
        }
        mAxisLeft.calculate(left[0], left[1]);
        mAxisRight.calculate(right[0], right[1]);
    }

    /** The visible x range: {min, max}. */
    protected float[] getVisibleXRange() {
        float fullMin = mXAxis.getAxisMinimum();
        float fullMax = mXAxis.getAxisMaximum();
        float full = fullMax - fullMin;
        if (full <= mVisibleXRangeMaximum) {
            return new float[]{fullMin, fullMax};
        }
        float start = Float.isNaN(mViewXMin) ? fullMin : mViewXMin;
        start = Math.max(fullMin, Math.min(fullMax - mVisibleXRangeMaximum, start));
        mViewXMin = start;
        return new float[]{start, start + mVisibleXRangeMaximum};
    }

    protected YAxis getAxis(YAxis.AxisDependency side) {
        return side == YAxis.AxisDependency.RIGHT ? mAxisRight : mAxisLeft;
    }

    /** The pixel x of an x value. */
    protected float pixelX(float x) {
        RectF content = mViewPortHandler.getContentRect();
        float[] visible = getVisibleXRange();
        float range = visible[1] - visible[0];
        if (range == 0f) {
            return content.centerX();
        }
        return content.left + (x - visible[0]) / range * content.width();
    }

    /** The pixel y of a y value on the given side's axis. */
    protected float pixelY(float y, YAxis.AxisDependency side) {
        RectF content = mViewPortHandler.getContentRect();
        YAxis axis = getAxis(side);
        float range = axis.getAxisMaximum() - axis.getAxisMinimum();
        if (range == 0f) {
            return content.centerY();
        }
        return content.bottom - (y - axis.getAxisMinimum()) / range * content.height();
    }

    /** The x value at a pixel x. */
    protected float valueX(float px) {
        RectF content = mViewPortHandler.getContentRect();
        float[] visible = getVisibleXRange();
        if (content.width() == 0f) {
            return visible[0];
        }
        return visible[0] + (px - content.left) / content.width() * (visible[1] - visible[0]);
    }

    /** The y value at a pixel y on the given side's axis. */
    protected float valueY(float py, YAxis.AxisDependency side) {
        RectF content = mViewPortHandler.getContentRect();
        YAxis axis = getAxis(side);
        if (content.height() == 0f) {
            return axis.getAxisMinimum();
        }
        return axis.getAxisMinimum() + (content.bottom - py) / content.height() * (axis.getAxisMaximum() - axis.getAxisMinimum());
    }

    // ---- layout and axes ----------------------------------------------------------------------

    @Override
    protected void calculateOffsets() {
        calcMinMax();
        float[] base = getBaseOffsets();
        float gap = Utils.convertDpToPixel(5f);
        float left = base[0] + gap;
        float top = base[1] + gap;
        float right = base[2] + gap;
        float bottom = base[3] + gap;
        if (mAxisLeft.isEnabled()) {
            left += widestLabel(mAxisLeft) + gap;
        }
        if (mAxisRight.isEnabled()) {
            right += widestLabel(mAxisRight) + gap;
        }
        if (mXAxis.isEnabled()) {
            applyLabelStyle(mXAxis);
            float height = mAxisLabelPaint.getTextSize() + gap;
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom += height;
            } else {
                top += height;
            }
        }
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
    }

    private float widestLabel(YAxis axis) {
        applyLabelStyle(axis);
        float widest = 0f;
        for (float value : axis.getEntries()) {
            widest = Math.max(widest, mAxisLabelPaint.measureText(axis.getFormattedLabel(value)));
        }
        return widest;
    }

    private void applyLabelStyle(AxisBase axis) {
        mAxisLabelPaint.setTextSize(axis.getTextSize());
        mAxisLabelPaint.setColor(axis.getTextColor());
        mAxisLabelPaint.setTypeface(axis.getTypeface());
    }

    @Override
    protected void drawBehindData(Canvas canvas) {
        RectF content = mViewPortHandler.getContentRect();
        if (mDrawGridBackground) {
            canvas.drawRect(content, mGridBackgroundPaint);
        }
        float[] visible = getVisibleXRange();
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            mLinePaint.setColor(mXAxis.getGridColor());
            mLinePaint.setStrokeWidth(mXAxis.getGridLineWidth());
            for (float value : mXAxis.getEntries()) {
                if (value < visible[0] || value > visible[1]) {
                    continue;
                }
                float px = pixelX(value);
                canvas.drawLine(px, content.top, px, content.bottom, mLinePaint);
            }
        }
        drawYGrid(canvas, mAxisLeft, YAxis.AxisDependency.LEFT, content);
        drawYGrid(canvas, mAxisRight, YAxis.AxisDependency.RIGHT, content);
    }

    private void drawYGrid(Canvas canvas, YAxis axis, YAxis.AxisDependency side, RectF content) {
        if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) {
            return;
        }
        mLinePaint.setColor(axis.getGridColor());
        mLinePaint.setStrokeWidth(axis.getGridLineWidth());
        for (float value : axis.getEntries()) {
            float py = pixelY(value, side);
            canvas.drawLine(content.left, py, content.right, py, mLinePaint);
        }
    }

    @Override
    protected void drawOverData(Canvas canvas) {
        RectF content = mViewPortHandler.getContentRect();
        float gap = Utils.convertDpToPixel(5f);
        if (mXAxis.isEnabled()) {
            boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
            float lineY = bottom ? content.bottom : content.top;
            mLinePaint.setColor(mXAxis.getAxisLineColor());
            mLinePaint.setStrokeWidth(mXAxis.getAxisLineWidth());
            canvas.drawLine(content.left, lineY, content.right, lineY, mLinePaint);
            applyLabelStyle(mXAxis);
            mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics metrics = mAxisLabelPaint.getFontMetrics();
            float baseline = bottom ? content.bottom + gap - metrics.ascent : content.top - gap - metrics.descent;
            float[] visible = getVisibleXRange();
            for (float value : mXAxis.getEntries()) {
                if (value < visible[0] || value > visible[1]) {
                    continue;
                }
                canvas.drawText(mXAxis.getFormattedLabel(value), pixelX(value), baseline, mAxisLabelPaint);
            }
        }
        drawYAxis(canvas, mAxisLeft, YAxis.AxisDependency.LEFT, content, gap);
        drawYAxis(canvas, mAxisRight, YAxis.AxisDependency.RIGHT, content, gap);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, YAxis.AxisDependency side, RectF content, float gap) {
        if (!axis.isEnabled()) {
            return;
        }
        boolean left = side == YAxis.AxisDependency.LEFT;
        float lineX = left ? content.left : content.right;
        mLinePaint.setColor(axis.getAxisLineColor());
        mLinePaint.setStrokeWidth(axis.getAxisLineWidth());
        canvas.drawLine(lineX, content.top, lineX, content.bottom, mLinePaint);
        applyLabelStyle(axis);
        mAxisLabelPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        Paint.FontMetrics metrics = mAxisLabelPaint.getFontMetrics();
        float textX = left ? content.left - gap : content.right + gap;
        for (float value : axis.getEntries()) {
            float py = pixelY(value, side) - (metrics.ascent + metrics.descent) / 2f;
            canvas.drawText(axis.getFormattedLabel(value), textX, py, mAxisLabelPaint);
        }
    }

    // ---- highlights ---------------------------------------------------------------------------

    @Override
    protected Entry getEntryForHighlight(Highlight highlight) {
        if (mData == null || highlight == null) {
            return null;
        }
        DataSet<? extends Entry> set = mData.getDataSetByIndex(highlight.getDataSetIndex());
        if (set == null) {
            return null;
        }
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry entry = set.getEntryForIndex(i);
            if (entry.getX() == highlight.getX()) {
                return entry;
            }
        }
        return null;
    }

    /** Drags sideways move the visible part of the x axis when it is limited. */
    @Override
    protected void onDrag(float x, float y, float dx, float dy) {
        float fullMin = mXAxis.getAxisMinimum();
        float fullMax = mXAxis.getAxisMaximum();
        if (fullMax - fullMin <= mVisibleXRangeMaximum || Math.abs(dx) < Math.abs(dy)) {
            return;
        }
        disallowParentIntercept(true);
        RectF content = mViewPortHandler.getContentRect();
        if (content.width() <= 0f) {
            return;
        }
        float[] visible = getVisibleXRange();
        mViewXMin = visible[0] - dx / content.width() * (visible[1] - visible[0]);
        invalidate();
    }

    @Override
    protected void collectLegendEntries(List<String> labels, List<Integer> colors) {
        if (mData == null) {
            return;
        }
        for (DataSet<? extends Entry> set : mData.getDataSets()) {
            String label = set.getLabel();
            if (label != null && !label.isEmpty()) {
                labels.add(label);
                colors.add(set.getColor());
            }
        }
    }
}
