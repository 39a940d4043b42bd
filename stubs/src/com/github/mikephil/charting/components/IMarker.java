// Stand-in for MPAndroidChart (not served here): IMarker, what a chart asks of the marker it draws at a highlighted value.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface IMarker {

    /** Called with the highlighted entry before each draw, to fill in the marker's content. */
    void refreshContent(Entry e, Highlight highlight);

    /** Draws the marker for the point (posX, posY) of the chart, in pixels. */
    void draw(Canvas canvas, float posX, float posY);
}
