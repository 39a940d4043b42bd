/*
 * Creates a platform BlendModeColorFilter that blends the given color with the given mode.
 */
package androidx.compose.ui.graphics;

public final class t0_2 {
    public static android.graphics.BlendModeColorFilter a(int color, android.graphics.BlendMode mode) {
        return new android.graphics.BlendModeColorFilter(color, mode);
    }
}
