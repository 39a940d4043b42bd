/*
 * Implements TextInclusionStrategy by passing the test of an element rectangle against local
 * bounds to Companion.a.
 */
package androidx.compose.ui.text;

import androidx.compose.ui.geometry.Rect;

public final class h implements TextInclusionStrategy {
    public h() {
    }

    @Override
    public final boolean isIncluded(Rect element, Rect localBounds) {
        // The answer comes entirely from Companion.a, and both constructors build identical,
        // stateless instances.
        return Companion.a(element, localBounds);
    }

    // The argument is not used.
    public h(int ignored) {
    }
}
