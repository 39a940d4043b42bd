// Stand-in for MPAndroidChart (not served here): ComponentBase, the enabled flag and text style that axes, legend and description share.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.utils.Utils;

public abstract class ComponentBase {

    protected boolean mEnabled = true;
    protected Typeface mTypeface = null;
    protected float mTextSize = Utils.convertDpToPixel(10f);
    protected int mTextColor = Color.BLACK;

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public Typeface getTypeface() {
        return mTypeface;
    }

    public void setTypeface(Typeface typeface) {
        mTypeface = typeface;
    }

    /** The size in pixels. */
    public float getTextSize() {
        return mTextSize;
    }

    /** The size is given in dp, kept within 6..24 dp, and stored in pixels. */
    public void setTextSize(float size) {
        float dp = Math.max(6f, Math.min(24f, size));
        mTextSize = Utils.convertDpToPixel(dp);
    }

    public int getTextColor() {
        return mTextColor;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }
}
