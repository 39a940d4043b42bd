// Stand-in for MPAndroidChart (not served here): Utils, the dp conversion and the angle constants the renderers use.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public final class Utils {

    /** Multiply degrees by this to get radians. */
    public static final float FDEG2RAD = (float) (Math.PI / 180.0);

    /** The smallest positive float: values whose size is at most this count as zero. */
    public static final float FLOAT_EPSILON = Float.MIN_VALUE;

    private Utils() {
    }

    /** Converts a size in dp to pixels with the system display density. */
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
