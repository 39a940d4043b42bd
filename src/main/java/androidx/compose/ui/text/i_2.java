/*
 * Implements TextInclusionStrategy by passing the test of an element rectangle against local
 * bounds to Companion.b.
 */
package androidx.compose.ui.text;

import androidx.compose.ui.geometry.Rect;

public final class i_2 implements TextInclusionStrategy {
    public i_2() {
    }

    @Override
    public final boolean isIncluded(Rect element, Rect localBounds) {
        // The answer comes entirely from Companion.b, and both constructors build identical,
        // stateless instances.
        return Companion.b(element, localBounds);
    }

    // The argument is not used.
    public i_2(int ignored) {
    }
}
