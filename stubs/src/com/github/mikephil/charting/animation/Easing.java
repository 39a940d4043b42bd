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

    /**
     * The callers reach this curve under the shortened name {@code e}; it is the ease-in-out curve
     * that the older callers name for the same 500 ms chart animations.
     */
    public static final EasingFunction e = EaseInOutQuad;

    /** The older way of naming a curve. */
    public enum EasingOption {
        EaseInOutQuad
    }

    public static EasingFunction getEasingFunctionFromOption(EasingOption option) {
        if (option == null) {
            return EaseInOutQuad;
        }
        switch (option) {
            case EaseInOutQuad:
            default:
                return EaseInOutQuad;
        }
    }
}
