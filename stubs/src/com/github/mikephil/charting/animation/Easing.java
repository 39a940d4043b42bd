// Stand-in for MPAndroidChart (not served here): Easing, the easing curves the charts animate with.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {

    /** A curve from animation time (0..1) to progress (0..1). */
    public interface EasingFunction extends TimeInterpolator {
    }

    public static final EasingFunction EaseInSine =
            input -> (float) (1.0 - Math.cos(input * Math.PI / 2.0));

    public static final EasingFunction EaseInOutQuad = input -> {
        float t = input * 2f;
        if (t < 1f) {
            return 0.5f * t * t;
        }
        t -= 1f;
        return -0.5f * (t * (t - 2f) - 1f);
    };

    /** The callers reach the ease-in-out curve under the shortened name {@code e}. */
    public static final EasingFunction e = EaseInOutQuad;
}
