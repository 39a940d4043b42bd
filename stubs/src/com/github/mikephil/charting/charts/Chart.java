// Stand-in for MPAndroidChart (not served here): Chart, the View base the bar, line and pie charts share (data, legend, highlights, markers, animation, taps).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<?>> extends View {

    protected T mData;
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final ChartAnimator mAnimator = new ChartAnimator(animation -> postInvalidateOnAnimation());
    protected DataRenderer mRenderer;

    protected IMarker mMarker;
    protected boolean mDrawMarkers = true;
    protected Highlight[] mIndicesToHighlight;
    protected OnChartValueSelectedListener mSelectionListener;

    /** Extra offsets, in dp. */
    private float mExtraTopOffset = 0f;
    private float mExtraRightOffset = 0f;
    private float mExtraBottomOffset = 0f;
    private float mExtraLeftOffset = 0f;

    private String mNoDataText = "No chart data available.";
    private final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mLegendLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLegendFormPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private float mLastY;
    private boolean mDragging;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
        setWillNotDraw(false);
    }

    public T getData() {
        return mData;
    }

    /** Sets the data, clears the highlights and redraws. */
    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        notifyDataSetChanged();
    }

    /** Re-reads the data after it changed. */
    public void notifyDataSetChanged() {
        onDataChanged();
        invalidate();
    }

    protected void onDataChanged() {
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public DataRenderer getRenderer() {
        return mRenderer;
    }

    /** A null renderer is ignored, so the chart keeps the one it has. */
    public void setRenderer(DataRenderer renderer) {
        if (renderer != null) {
            mRenderer = renderer;
        }
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public IMarker getMarker() {
        return mMarker;
    }

    /** The marker drawn at each highlighted value; null draws none. */
    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public void setDrawMarkers(boolean enabled) {
        mDrawMarkers = enabled;
    }

    /** Highlights one value (null clears the highlights) without telling the listener. */
    public void highlightValue(Highlight highlight) {
        mIndicesToHighlight = highlight == null ? null : new Highlight[]{highlight};
        invalidate();
    }

    /** Highlights these values (null or empty clears the highlights) without telling the listener. */
    public void highlightValues(Highlight[] highlights) {
        mIndicesToHighlight = highlights == null || highlights.length == 0 ? null : highlights;
        invalidate();
    }

    protected boolean valuesToHighlight() {
        return mIndicesToHighlight != null && mIndicesToHighlight.length > 0 && mIndicesToHighlight[0] != null;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        mAnimator.animateY(durationMillis, easing);
    }

    public float getExtraTopOffset() {
        return mExtraTopOffset;
    }

    /** In dp. */
    public void setExtraTopOffset(float offset) {
        mExtraTopOffset = offset;
        invalidate();
    }

    public float getExtraRightOffset() {
        return mExtraRightOffset;
    }

    /** In dp. */
    public void setExtraRightOffset(float offset) {
        mExtraRightOffset = offset;
        invalidate();
    }

    public float getExtraBottomOffset() {
        return mExtraBottomOffset;
    }

    /** In dp. */
    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = offset;
        invalidate();
    }

    public float getExtraLeftOffset() {
        return mExtraLeftOffset;
    }

    /** In dp. */
    public void setExtraLeftOffset(float offset) {
        mExtraLeftOffset = offset;
        invalidate();
    }

    /** The text shown while the chart has no data. */
    public void setNoDataText(String text) {
        mNoDataText = text;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        if (mData == null || mData.getEntryCount() == 0) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) {
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            }
            return;
        }
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        calculateOffsets();
        drawBehindData(canvas);
        if (mRenderer != null) {
            mRenderer.drawData(canvas);
            if (valuesToHighlight()) {
                mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
            }
            mRenderer.drawExtras(canvas);
        }
        drawOverData(canvas);
        if (mRenderer != null) {
            mRenderer.drawValues(canvas);
        }
        drawLegend(canvas);
        drawMarkers(canvas);
    }

    /** Lays out the content area of the view port. */
    protected abstract void calculateOffsets();

    /** Grid and backgrounds drawn before the data. */
    protected void drawBehindData(Canvas canvas) {
    }

    /** Axes drawn after the data. */
    protected void drawOverData(Canvas canvas) {
    }

    /** The entry a highlight points at, or null. */
    protected abstract Entry getEntryForHighlight(Highlight highlight);

    /** Where, in pixels, a highlight's marker goes. */
    protected abstract MPPointF getMarkerPosition(Highlight highlight);

    /** The value under a tap, or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** Called while a finger moves by (dx, dy) after passing the touch slop. */
    protected void onDrag(float x, float y, float dx, float dy) {
    }

    /** The legend's labels and colors. */
    protected abstract void collectLegendEntries(List<String> labels, List<Integer> colors);

    /** The legend's height (horizontal) or width (vertical) in pixels, when it takes room outside the data. */
    protected float getLegendSpace(boolean vertical) {
        if (!mLegend.isEnabled() || mLegend.isDrawInsideEnabled() || mLegend.getForm() == null) {
            return 0f;
        }
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        collectLegendEntries(labels, colors);
        if (labels.isEmpty()) {
            return 0f;
        }
        applyLegendTextStyle();
        float lineHeight = Math.max(mLegend.getFormSize(), mLegendLabelPaint.getTextSize());
        boolean legendVertical = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        if (!vertical) {
            if (legendVertical) {
                return labels.size() * (lineHeight + mLegend.getYEntrySpace()) + Utils.convertDpToPixel(4f);
            }
            return lineHeight + Utils.convertDpToPixel(6f);
        }
        float widest = 0f;
        for (String label : labels) {
            widest = Math.max(widest, mLegendLabelPaint.measureText(label));
        }
        return widest + mLegend.getFormSize() + mLegend.getXEntrySpace() + Utils.convertDpToPixel(6f);
    }

    private void applyLegendTextStyle() {
        mLegendLabelPaint.setTextSize(mLegend.getTextSize());
        mLegendLabelPaint.setColor(mLegend.getTextColor());
        mLegendLabelPaint.setTypeface(mLegend.getTypeface());
    }

    /** Whether the legend takes room at the side of the chart rather than at its top or bottom. */
    protected boolean isLegendBeside() {
        return mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL
                && mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.CENTER;
    }

    /** The extra offsets in pixels, with the legend's room added: left, top, right, bottom. */
    protected float[] getBaseOffsets() {
        float left = Utils.convertDpToPixel(mExtraLeftOffset);
        float top = Utils.convertDpToPixel(mExtraTopOffset);
        float right = Utils.convertDpToPixel(mExtraRightOffset);
        float bottom = Utils.convertDpToPixel(mExtraBottomOffset);
        if (isLegendBeside()) {
            float space = getLegendSpace(true);
            if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) {
                right += space;
            } else {
                left += space;
            }
        } else {
            float space = getLegendSpace(false);
            if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
                top += space;
            } else {
                bottom += space;
            }
        }
        return new float[]{left, top, right, bottom};
    }

    protected void drawLegend(Canvas canvas) {
        if (!mLegend.isEnabled()) {
            return;
        }
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        collectLegendEntries(labels, colors);
        if (labels.isEmpty()) {
            return;
        }
        if (mLegend.getDirection() == Legend.LegendDirection.RIGHT_TO_LEFT) {
            java.util.Collections.reverse(labels);
            java.util.Collections.reverse(colors);
        }
        applyLegendTextStyle();
        float formSize = mLegend.getForm() == Legend.LegendForm.NONE ? 0f : mLegend.getFormSize();
        float formGap = formSize > 0f ? Utils.convertDpToPixel(3f) : 0f;
        float lineHeight = Math.max(formSize, mLegendLabelPaint.getTextSize());
        boolean vertical = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float maxWidth = getWidth() * mLegend.getMaxSizePercent();

        float blockWidth = 0f;
        float blockHeight;
        if (vertical) {
            for (String label : labels) {
                blockWidth = Math.max(blockWidth, formSize + formGap + mLegendLabelPaint.measureText(label));
            }
            blockHeight = labels.size() * lineHeight + (labels.size() - 1) * mLegend.getYEntrySpace();
        } else {
            for (String label : labels) {
                blockWidth += formSize + formGap + mLegendLabelPaint.measureText(label) + mLegend.getXEntrySpace();
            }
            blockWidth -= mLegend.getXEntrySpace();
            blockHeight = lineHeight;
        }
        blockWidth = Math.min(blockWidth, maxWidth);

        RectF area = mLegend.isDrawInsideEnabled()
                ? mViewPortHandler.getContentRect()
                : new RectF(0f, 0f, getWidth(), getHeight());
        float margin = Utils.convertDpToPixel(3f);
        float x;
        switch (mLegend.getHorizontalAlignment()) {
            case CENTER:
                x = area.centerX() - blockWidth / 2f;
                break;
            case RIGHT:
                x = area.right - blockWidth - margin;
                break;
            case LEFT:
            default:
                x = area.left + margin;
                break;
        }
        float y;
        switch (mLegend.getVerticalAlignment()) {
            case TOP:
                y = area.top + margin;
                break;
            case CENTER:
                y = area.centerY() - blockHeight / 2f;
                break;
            case BOTTOM:
            default:
                y = area.bottom - blockHeight - margin;
                break;
        }

        Paint.FontMetrics metrics = mLegendLabelPaint.getFontMetrics();
        float cursorX = x;
        float cursorY = y;
        for (int i = 0; i < labels.size(); i++) {
            mLegendFormPaint.setColor(colors.get(i));
            float formTop = cursorY + (lineHeight - formSize) / 2f;
            if (mLegend.getForm() == Legend.LegendForm.CIRCLE) {
                canvas.drawCircle(cursorX + formSize / 2f, formTop + formSize / 2f, formSize / 2f, mLegendFormPaint);
            } else if (mLegend.getForm() == Legend.LegendForm.SQUARE) {
                canvas.drawRect(cursorX, formTop, cursorX + formSize, formTop + formSize, mLegendFormPaint);
            }
            float textX = cursorX + formSize + formGap;
            float baseline = cursorY + lineHeight / 2f - (metrics.ascent + metrics.descent) / 2f;
            canvas.drawText(labels.get(i), textX, baseline, mLegendLabelPaint);
            if (vertical) {
                cursorY += lineHeight + mLegend.getYEntrySpace();
            } else {
                cursorX = textX + mLegendLabelPaint.measureText(labels.get(i)) + mLegend.getXEntrySpace();
                if (cursorX > x + maxWidth) {
                    break;
                }
            }
        }
    }

    protected void drawMarkers(Canvas canvas) {
        if (mMarker == null || !mDrawMarkers || !valuesToHighlight()) {
            return;
        }
        for (Highlight highlight : mIndicesToHighlight) {
            Entry entry = getEntryForHighlight(highlight);
            if (entry == null) {
                continue;
            }
            MPPointF position = getMarkerPosition(highlight);
            if (position == null) {
                continue;
            }
            mMarker.refreshContent(entry, highlight);
            mMarker.draw(canvas, position.x, position.y);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mData == null) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                mLastX = x;
                mLastY = y;
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.hypot(x - mDownX, y - mDownY) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    onDrag(x, y, x - mLastX, y - mLastY);
                    mLastX = x;
                    mLastY = y;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!mDragging) {
                    onTap(getHighlightByTouchPoint(x, y));
                    performClick();
                }
                disallowParentIntercept(false);
                mDragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                disallowParentIntercept(false);
                mDragging = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    protected void disallowParentIntercept(boolean disallow) {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallow);
        }
    }

    /** A tap on a value selects it and tells the listener; a tap on nothing, or on the selected value again, clears the selection. */
    private void onTap(Highlight highlight) {
        boolean same = highlight != null && valuesToHighlight() && highlight.equalTo(mIndicesToHighlight[0]);
        Entry entry = highlight != null ? getEntryForHighlight(highlight) : null;
        if (highlight == null || entry == null || same) {
            highlightValues(null);
            if (mSelectionListener != null) {
                mSelectionListener.onNothingSelected();
            }
        } else {
            highlightValue(highlight);
            if (mSelectionListener != null) {
                mSelectionListener.onValueSelected(entry, highlight);
            }
        }
    }
}
