// Stand-in for MPAndroidChart (not served here): PieChartRenderer, draws a pie chart's slices, hole, highlights and labels.
package com.github.mikephil.charting.renderer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

/**
 * The slices, their highlights and the hole are drawn into an off-screen bitmap (mBitmapCanvas),
 * which drawExtras then draws onto the chart; the labels go straight onto the chart.
 */
public class PieChartRenderer extends DataRenderer {

    protected PieChart mChart;

    protected Paint mHolePaint;
    protected Paint mTransparentCirclePaint;
    protected Paint mEntryLabelsPaint;

    /** The canvas of the off-screen bitmap; set by drawData. */
    protected Canvas mBitmapCanvas;

    /** A scratch box for the highlighted slices. */
    protected RectF mDrawHighlightedRectF = new RectF();

    private Bitmap mDrawBitmap;

    // Scratch objects, private to this class (subclasses reach them by reflection).
    private final Path mHoleCirclePath = new Path();
    private final Path mPathBuffer = new Path();
    private final RectF mInnerRectBuffer = new RectF();

    private final DecimalFormat mValueFormat = new DecimalFormat("###,###,##0.0");

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;

        mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHolePaint.setColor(Color.WHITE);
        mHolePaint.setStyle(Paint.Style.FILL);

        mTransparentCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTransparentCirclePaint.setColor(Color.WHITE);
        mTransparentCirclePaint.setStyle(Paint.Style.FILL);
        mTransparentCirclePaint.setAlpha(105);

        mEntryLabelsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mEntryLabelsPaint.setColor(Color.WHITE);
        mEntryLabelsPaint.setTextAlign(Paint.Align.CENTER);
        mEntryLabelsPaint.setTextSize(Utils.convertDpToPixel(13f));
    }

    public Paint getPaintHole() {
        return mHolePaint;
    }

    public Paint getPaintTransparentCircle() {
        return mTransparentCirclePaint;
    }

    @Override
    public void drawData(Canvas c) {
        int width = (int) mViewPortHandler.getChartWidth();
        int height = (int) mViewPortHandler.getChartHeight();
        if (width <= 0 || height <= 0) {
            mDrawBitmap = null;
            mBitmapCanvas = c;
        } else {
            if (mDrawBitmap == null || mDrawBitmap.getWidth() != width || mDrawBitmap.getHeight() != height) {
                mDrawBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                mBitmapCanvas = new Canvas(mDrawBitmap);
            }
            mDrawBitmap.eraseColor(Color.TRANSPARENT);
        }
        PieData data = mChart.getData();
        if (data == null) {
            return;
        }
        for (IPieDataSet set : data.getDataSets()) {
            if (set.getEntryCount() > 0) {
                drawDataSet(c, set);
            }
        }
    }

    /**
     * The gap between slices: the data set's, or 0 when the set drops the gap automatically and a
     * slice is too narrow to hold it.
     */
    protected float getSliceSpace(IPieDataSet dataSet) {
        float space = dataSet.getSliceSpace();
        if (!dataSet.isAutomaticallyDisableSliceSpacing()) {
            return space;
        }
        float radius = mChart.getRadius();
        float[] drawAngles = mChart.getDrawAngles();
        int count = Math.min(dataSet.getEntryCount(), drawAngles.length);
        for (int j = 0; j < count; j++) {
            if (Math.abs(dataSet.getEntryForIndex(j).getY()) > Utils.FLOAT_EPSILON
                    && drawAngles[j] * Utils.FDEG2RAD * radius < space) {
                return 0f;
            }
        }
        return space;
    }

    /**
     * The distance from the centre at which the two straight edges of a spaced slice meet. The
     * edges run from the ends of the outer arc (startAngle, sweepAngle, in degrees) parallel to the
     * slice's unspaced borders, which are angle degrees apart.
     */
    protected float calculateMinimumRadiusForSpacedSlice(MPPointF center, float radius, float angle,
                                                         float arcStartPointX, float arcStartPointY,
                                                         float startAngle, float sweepAngle) {
        double halfAngle = angle / 2.0 * Utils.FDEG2RAD;
        double halfSweep = sweepAngle / 2.0 * Utils.FDEG2RAD;
        double sinHalfAngle = Math.sin(halfAngle);
        if (Math.abs(sinHalfAngle) < 1e-6) {
            return 0f;
        }
        return (float) (radius * Math.sin(halfAngle - halfSweep) / sinHalfAngle);
    }

    protected void drawDataSet(Canvas c, IPieDataSet dataSet) {
        float rotation = mChart.getRotationAngle();
        float phaseX = mAnimator.getPhaseX();
        float phaseY = mAnimator.getPhaseY();
        float[] drawAngles = mChart.getDrawAngles();
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        boolean drawInnerArc = mChart.isDrawHoleEnabled() && !mChart.isDrawSlicesUnderHoleEnabled();
        float innerRadius = drawInnerArc ? mChart.getHoleRadius() / 100f * radius : 0f;

        int entryCount = Math.min(dataSet.getEntryCount(), drawAngles.length);
        int visible = countVisible(dataSet, entryCount);
        float sliceSpace = visible <= 1 ? 0f : getSliceSpace(dataSet);

        float angleOffset = 0f;
        for (int j = 0; j < entryCount; j++) {
            float sliceAngle = drawAngles[j];
            PieEntry entry = dataSet.getEntryForIndex(j);
            if (Math.abs(entry.getY()) > Utils.FLOAT_EPSILON && !mChart.needsHighlight(j)) {
                mRenderPaint.setColor(dataSet.getColor(j));
                buildSlice(center, radius, innerRadius, rotation, angleOffset, sliceAngle, sliceSpace, phaseY);
                mBitmapCanvas.drawPath(mPathBuffer, mRenderPaint);
            }
            angleOffset += sliceAngle * phaseX;
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        if (indices == null || mBitmapCanvas == null) {
            return;
        }
        PieData data = mChart.getData();
        if (data == null) {
            return;
        }
        float rotation = mChart.getRotationAngle();
        float phaseX = mAnimator.getPhaseX();
        float phaseY = mAnimator.getPhaseY();
        float[] drawAngles = mChart.getDrawAngles();
        float[] absoluteAngles = mChart.getAbsoluteAngles();
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        boolean drawInnerArc = mChart.isDrawHoleEnabled() && !mChart.isDrawSlicesUnderHoleEnabled();
        float innerRadius = drawInnerArc ? mChart.getHoleRadius() / 100f * radius : 0f;

        for (Highlight highlight : indices) {
            int index = (int) highlight.getX();
            if (index < 0 || index >= drawAngles.length) {
                continue;
            }
            IPieDataSet set = data.getDataSetByIndex(highlight.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled() || index >= set.getEntryCount()) {
                continue;
            }
            int visible = countVisible(set, Math.min(set.getEntryCount(), drawAngles.length));
            float sliceSpace = visible <= 1 ? 0f : getSliceSpace(set);
            float angleOffset = index == 0 ? 0f : absoluteAngles[index - 1] * phaseX;
            float shift = set.getSelectionShift();
            mDrawHighlightedRectF.set(mChart.getCircleBox());
            mDrawHighlightedRectF.inset(-shift, -shift);
            mRenderPaint.setColor(set.getColor(index));
            buildSlice(center, radius + shift, innerRadius, rotation, angleOffset, drawAngles[index], sliceSpace, phaseY);
            mBitmapCanvas.drawPath(mPathBuffer, mRenderPaint);
        }
    }

    /** Draws the hole and the see-through ring around it. */
    protected void drawHole(Canvas c) {
        if (!mChart.isDrawHoleEnabled() || mBitmapCanvas == null) {
            return;
        }
        float radius = mChart.getRadius();
        float holeRadius = radius * (mChart.getHoleRadius() / 100f);
        MPPointF center = mChart.getCenterCircleBox();
        if (Color.alpha(mHolePaint.getColor()) > 0) {
            mBitmapCanvas.drawCircle(center.x, center.y, holeRadius, mHolePaint);
        }
        if (Color.alpha(mTransparentCirclePaint.getColor()) > 0
                && mChart.getTransparentCircleRadius() > mChart.getHoleRadius()) {
            int alpha = mTransparentCirclePaint.getAlpha();
            float secondHoleRadius = radius * (mChart.getTransparentCircleRadius() / 100f);
            mTransparentCirclePaint.setAlpha((int) (alpha * mAnimator.getPhaseX() * mAnimator.getPhaseY()));
            mHoleCirclePath.reset();
            mHoleCirclePath.addCircle(center.x, center.y, secondHoleRadius, Path.Direction.CW);
            mHoleCirclePath.addCircle(center.x, center.y, holeRadius, Path.Direction.CCW);
            mBitmapCanvas.drawPath(mHoleCirclePath, mTransparentCirclePaint);
            mTransparentCirclePaint.setAlpha(alpha);
        }
        MPPointF.recycleInstance(center);
    }

    /** Draws the hole, then the off-screen bitmap onto the chart. */
    @Override
    public void drawExtras(Canvas c) {
        drawHole(c);
        if (mDrawBitmap != null && mBitmapCanvas != c) {
            c.drawBitmap(mDrawBitmap, 0f, 0f, null);
        }
    }

    /** Draws the entry labels (when the chart shows them) and the values (when the set does). */
    @Override
    public void drawValues(Canvas c) {
        PieData data = mChart.getData();
        if (data == null) {
            return;
        }
        float rotation = mChart.getRotationAngle();
        float phaseX = mAnimator.getPhaseX();
        float phaseY = mAnimator.getPhaseY();
        float[] drawAngles = mChart.getDrawAngles();
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        boolean drawInnerArc = mChart.isDrawHoleEnabled() && !mChart.isDrawSlicesUnderHoleEnabled();
        float innerRadius = drawInnerArc ? mChart.getHoleRadius() / 100f * radius : 0f;
        float labelRadius = drawInnerArc ? (radius + innerRadius) / 2f : radius * 0.65f;
        boolean drawLabels = mChart.isDrawEntryLabelsEnabled();

        for (IPieDataSet set : data.getDataSets()) {
            boolean drawValues = set.isDrawValuesEnabled();
            if (!drawLabels && !drawValues) {
                continue;
            }
            mValuePaint.setColor(set.getValueTextColor());
            mValuePaint.setTextSize(set.getValueTextSize());
            mValuePaint.setTypeface(set.getValueTypeface());
            float lineHeight = mValuePaint.getTextSize();
            float angleOffset = 0f;
            int count = Math.min(set.getEntryCount(), drawAngles.length);
            for (int j = 0; j < count; j++) {
                PieEntry entry = set.getEntryForIndex(j);
                float sliceAngle = drawAngles[j];
                if (Math.abs(entry.getY()) > Utils.FLOAT_EPSILON) {
                    double middle = (rotation + (angleOffset + sliceAngle / 2f) * phaseY) * Utils.FDEG2RAD;
                    float x = (float) (center.x + labelRadius * Math.cos(middle));
                    float y = (float) (center.y + labelRadius * Math.sin(middle));
                    String label = entry.getLabel();
                    boolean hasLabel = drawLabels && label != null && !label.isEmpty();
                    if (drawValues) {
                        c.drawText(mValueFormat.format(entry.getY()), x, hasLabel ? y : y + lineHeight / 3f, mValuePaint);
                    }
                    if (hasLabel) {
                        c.drawText(label, x, drawValues ? y + lineHeight : y + lineHeight / 3f, mEntryLabelsPaint);
                    }
                }
                angleOffset += sliceAngle * phaseX;
            }
        }
        MPPointF.recycleInstance(center);
    }

    private static int countVisible(IPieDataSet dataSet, int count) {
        int visible = 0;
        for (int j = 0; j < count; j++) {
            if (Math.abs(dataSet.getEntryForIndex(j).getY()) > Utils.FLOAT_EPSILON) {
                visible++;
            }
        }
        return visible;
    }

    /** Puts one slice (a ring segment when innerRadius > 0) into mPathBuffer. */
    private void buildSlice(MPPointF center, float radius, float innerRadius, float rotation,
                            float angleOffset, float sliceAngle, float sliceSpace, float phaseY) {
        mPathBuffer.reset();
        float gapOuter = radius > 0f ? sliceSpace / (Utils.FDEG2RAD * radius) : 0f;
        float startOuter = rotation + (angleOffset + gapOuter / 2f) * phaseY;
        float sweepOuter = Math.max(0f, (sliceAngle - gapOuter) * phaseY);
        RectF outerBox = new RectF(center.x - radius, center.y - radius, center.x + radius, center.y + radius);

        if (sweepOuter >= 360f - 1e-3f) {
            mPathBuffer.addCircle(center.x, center.y, radius, Path.Direction.CW);
            if (innerRadius > 0f) {
                mPathBuffer.addCircle(center.x, center.y, innerRadius, Path.Direction.CCW);
            }
            return;
        }
        mPathBuffer.arcTo(outerBox, startOuter, sweepOuter, true);
        if (innerRadius > 0f) {
            float gapInner = sliceSpace / (Utils.FDEG2RAD * innerRadius);
            float startInner = rotation + (angleOffset + gapInner / 2f) * phaseY;
            float sweepInner = Math.max(0f, (sliceAngle - gapInner) * phaseY);
            mInnerRectBuffer.set(center.x - innerRadius, center.y - innerRadius,
                    center.x + innerRadius, center.y + innerRadius);
            mPathBuffer.arcTo(mInnerRectBuffer, startInner + sweepInner, -sweepInner);
        } else if (sliceSpace > 0f && sliceAngle <= 180f) {
            float middle = (startOuter + sweepOuter / 2f) * Utils.FDEG2RAD;
            float tip = calculateMinimumRadiusForSpacedSlice(center, radius, sliceAngle * phaseY,
                    0f, 0f, startOuter, sweepOuter);
            mPathBuffer.lineTo(center.x + tip * (float) Math.cos(middle), center.y + tip * (float) Math.sin(middle));
        } else {
            mPathBuffer.lineTo(center.x, center.y);
        }
        mPathBuffer.close();
    }
}
