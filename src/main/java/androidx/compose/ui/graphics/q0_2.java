/*
 * Divides, offsets, scales and then translates one float; for example, 10, 2, 1, 3 and 4 give (5 +
 * 1) * 3 + 4 = 22.
 */
package androidx.compose.ui.graphics;

public final class q0_2 {
    public static float a(float input, float divisor, float offset, float scale, float translation) {
        return ((input / divisor) + offset) * scale + translation;
    }
}
