// Stand-in for MPAndroidChart (not served here): MarkerView, a marker inflated from a layout and drawn at the highlighted point.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class MarkerView extends RelativeLayout implements IMarker {

    private final MPPointF mOffset = new MPPointF();

    /** Inflates the layout into this view, so its views can be found right after. */
    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this, true);
        setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        measureAndLayout();
    }

    /** Where the marker's top-left corner sits relative to the point; (0, 0) by default. */
    public MPPointF getOffset() {
        return mOffset;
    }

    /** Subclasses fill in their views and then call this, which measures the marker again. */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        measureAndLayout();
    }

    /** Draws the marker at the point plus getOffset, kept inside the canvas. */
    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffset();
        float x = posX + (offset != null ? offset.x : 0f);
        float y = posY + (offset != null ? offset.y : 0f);
        int canvasWidth = canvas.getWidth();
        int canvasHeight = canvas.getHeight();
        if (canvasWidth > 0 && x + getWidth() > canvasWidth) {
            x = canvasWidth - getWidth();
        }
        if (canvasHeight > 0 && y + getHeight() > canvasHeight) {
            y = canvasHeight - getHeight();
        }
        if (x < 0f) {
            x = 0f;
        }
        if (y < 0f) {
            y = 0f;
        }
        int save = canvas.save();
        canvas.translate(x, y);
        draw(canvas);
        canvas.restoreToCount(save);
    }

    private void measureAndLayout() {
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measure(unspecified, unspecified);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }
}
