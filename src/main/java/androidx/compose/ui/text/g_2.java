/*
 * Implements TextInclusionStrategy by passing the test of an element rectangle against local
 * bounds to Companion.c.
 */
package androidx.compose.ui.text;

import androidx.compose.ui.geometry.Rect;

public final class g_2 implements TextInclusionStrategy {
    public g_2() {
    }

    @Override
    public final boolean isIncluded(Rect element, Rect localBounds) {
        // The answer comes entirely from Companion.c, and both constructors build identical,
        // stateless instances.
        return Companion.c(element, localBounds);
    }

    // The argument is not used.
    public g_2(int ignored) {
    }
}
