// Stand-in for MPAndroidChart (not served here): PieChart, a View drawing pie slices (through its PieChartRenderer), with taps, rotation, highlights and markers.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

public class PieChart extends Chart<PieData> {

    private final RectF mCircleBox = new RectF();
    private float[] mDrawAngles = new float[0];
    private float[] mAbsoluteAngles = new float[0];

    private boolean mDrawHole = true;
    private boolean mDrawSlicesUnderHole = false;
    private boolean mDrawEntryLabels = true;
    private boolean mRotationEnabled = true;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    /** In degrees, clockwise from three o'clock; 270 starts the first slice at the top. */
    private float mRotationAngle = 270f;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mRenderer = new PieChartRenderer(this, mAnimator, mViewPortHandler);
    }

    // ---- settings -----------------------------------------------------------------------------

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
        invalidate();
    }

    /** Whether whole wedges are drawn and the hole painted over them; false draws ring segments. */
    public boolean isDrawSlicesUnderHoleEnabled() {
        return mDrawSlicesUnderHole;
    }

    /** The hole's radius in percent of the pie's radius. */
    public float getHoleRadius() {
        return mHoleRadiusPercent;
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
        invalidate();
    }

    /** The see-through ring's outer radius in percent of the pie's radius. */
    public float getTransparentCircleRadius() {
        return mTransparentCircleRadiusPercent;
    }

    /** Colors the hole of the current renderer. */
    public void setHoleColor(int color) {
        if (mRenderer instanceof PieChartRenderer) {
            ((PieChartRenderer) mRenderer).getPaintHole().setColor(color);
        }
        invalidate();
    }

    /** The see-through ring's alpha (0..255), on the current renderer. */
    public void setTransparentCircleAlpha(int alpha) {
        if (mRenderer instanceof PieChartRenderer) {
            ((PieChartRenderer) mRenderer).getPaintTransparentCircle().setAlpha(alpha);
        }
        invalidate();
    }

    /** The chart has no centre text to show. */
    public void setDrawCenterText(boolean enabled) {
    }

    public boolean isDrawEntryLabelsEnabled() {
        return mDrawEntryLabels;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
        invalidate();
    }

    /** Whether a drag turns the pie. */
    public boolean isRotationEnabled() {
        return mRotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    // ---- geometry -----------------------------------------------------------------------------

    /** The square the pie is drawn in, in pixels. */
    public RectF getCircleBox() {
        return mCircleBox;
    }

    /** The pie's centre (a new point each call). */
    public MPPointF getCenterCircleBox() {
        return MPPointF.getInstance(mCircleBox.centerX(), mCircleBox.centerY());
    }

    public float getRadius() {
        return Math.min(mCircleBox.width(), mCircleBox.height()) / 2f;
    }

    /** Each slice's angle in degrees, by entry index. */
    public float[] getDrawAngles() {
        return mDrawAngles;
    }

    /** The running total of getDrawAngles: where each slice ends, in degrees from the first slice's start. */
    public float[] getAbsoluteAngles() {
        return mAbsoluteAngles;
    }

    /** Whether the entry at this index of the first data set is highlighted. */
    public boolean needsHighlight(int index) {
        if (!valuesToHighlight()) {
            return false;
        }
        for (Highlight highlight : mIndicesToHighlight) {
            if (highlight != null && (int) highlight.getX() == index) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDataChanged() {
        calcAngles();
    }

    private void calcAngles() {
        IPieDataSet set = mData != null ? mData.getDataSetByIndex(0) : null;
        int count = set != null ? set.getEntryCount() : 0;
        if (mDrawAngles.length != count) {
            mDrawAngles = new float[count];
            mAbsoluteAngles = new float[count];
        }
        float total = 0f;
        for (int i = 0; i < count; i++) {
            total += Math.abs(set.getEntryForIndex(i).getY());
        }
        float running = 0f;
        for (int i = 0; i < count; i++) {
            float angle = total > 0f ? Math.abs(set.getEntryForIndex(i).getY()) / total * 360f : 0f;
            mDrawAngles[i] = angle;
            running += angle;
            mAbsoluteAngles[i] = running;
        }
    }

    @Override
    protected void calculateOffsets() {
        calcAngles();
        float[] offsets = getBaseOffsets();
        mViewPortHandler.restrainViewPort(offsets[0], offsets[1], offsets[2], offsets[3]);
        RectF content = mViewPortHandler.getContentRect();
        float shift = 0f;
        if (mData != null) {
            for (IPieDataSet set : mData.getDataSets()) {
                shift = Math.max(shift, set.getSelectionShift());
            }
        }
        float radius = Math.max(0f, Math.min(content.width(), content.height()) / 2f - shift);
        float cx = content.centerX();
        float cy = content.centerY();
        mCircleBox.set(cx - radius, cy - radius, cx + radius, cy + radius);
    }

    // ---- touch --------------------------------------------------------------------------------

    /** The angle of a point around the centre, in degrees clockwise from three o'clock, 0..360. */
    private float angleForPoint(float x, float y) {
        double angle = Math.toDegrees(Math.atan2(y - mCircleBox.centerY(), x - mCircleBox.centerX()));
        return (float) ((angle % 360 + 360) % 360);
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        IPieDataSet set = mData != null ? mData.getDataSetByIndex(0) : null;
        if (set == null || mDrawAngles.length == 0) {
            return null;
        }
        float distance = (float) Math.hypot(x - mCircleBox.centerX(), y - mCircleBox.centerY());
        float radius = getRadius();
        if (distance > radius + set.getSelectionShift()) {
            return null;
        }
        if (mDrawHole && !mDrawSlicesUnderHole && distance < radius * mHoleRadiusPercent / 100f) {
            return null;
        }
        float angle = ((angleForPoint(x, y) - mRotationAngle) % 360f + 360f) % 360f;
        float phaseY = mAnimator.getPhaseY();
        for (int i = 0; i < mAbsoluteAngles.length && i < set.getEntryCount(); i++) {
            if (mAbsoluteAngles[i] * phaseY > angle) {
                return new Highlight(i, 0);
            }
        }
        return null;
    }

    @Override
    protected Entry getEntryForHighlight(Highlight highlight) {
        IPieDataSet set = mData != null ? mData.getDataSetByIndex(highlight.getDataSetIndex()) : null;
        int index = (int) highlight.getX();
        if (set == null || index < 0 || index >= set.getEntryCount()) {
            return null;
        }
        return set.getEntryForIndex(index);
    }

    /** Half way out along the middle of the highlighted slice. */
    @Override
    protected MPPointF getMarkerPosition(Highlight highlight) {
        int index = (int) highlight.getX();
        if (index < 0 || index >= mDrawAngles.length) {
            return null;
        }
        float start = index == 0 ? 0f : mAbsoluteAngles[index - 1];
        double middle = Math.toRadians(mRotationAngle + (start + mDrawAngles[index] / 2f) * mAnimator.getPhaseY());
        float r = getRadius() * 0.5f;
        return MPPointF.getInstance((float) (mCircleBox.centerX() + r * Math.cos(middle)),
                (float) (mCircleBox.centerY() + r * Math.sin(middle)));
    }

    /** With rotation enabled, a drag turns the pie with the finger. */
    @Override
    protected void onDrag(float x, float y, float dx, float dy) {
        if (!mRotationEnabled) {
            return;
        }
        disallowParentIntercept(true);
        float before = angleForPoint(x - dx, y - dy);
        float after = angleForPoint(x, y);
        mRotationAngle = ((mRotationAngle + after - before) % 360f + 360f) % 360f;
        invalidate();
    }

    @Override
    protected void collectLegendEntries(List<String> labels, List<Integer> colors) {
        IPieDataSet set = mData != null ? mData.getDataSetByIndex(0) : null;
        if (set == null) {
            return;
        }
        for (int i = 0; i < set.getEntryCount(); i++) {
            String label = set.getEntryForIndex(i).getLabel();
            if (label != null && !label.isEmpty()) {
                labels.add(label);
                colors.add(set.getColor(i));
            }
        }
    }
}
