/*
 * Builds an Android ColorSpace.Rgb by handing the name, primaries, white point, transfer-function
 * pair and value range straight to the platform constructor.
 */
package androidx.compose.ui.graphics;

import android.graphics.ColorSpace;

import java.util.function.DoubleUnaryOperator;

public final class l2_2 {
    public static ColorSpace.Rgb a(String name,
                                   float[] primaries,
                                   float[] whitePoint,
                                   DoubleUnaryOperator opto,
                                   DoubleUnaryOperator eotf,
                                   float min,
                                   float max) {
        // The platform constructor checks its inputs and throws IllegalArgumentException, for
        // example when min is not below max.
        return new ColorSpace.Rgb(
                name,
                primaries,
                whitePoint,
                opto,
                eotf,
                min,
                max
        );
    }
}
