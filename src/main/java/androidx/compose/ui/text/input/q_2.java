/*
 * A VisualTransformation whose filter step is delegated wholly to Companion.a.
 */
package androidx.compose.ui.text.input;

import androidx.compose.ui.text.AnnotatedString;

public final class q_2 implements VisualTransformation {
    public q_2() {
    }

    @Override
    public final TransformedText filter(AnnotatedString text) {
        // The class keeps no state, so one instance can be shared, and both constructors create
        // equivalent objects.
        return Companion.a(text);
    }

    // The argument is not used.
    public q_2(int ignored) {
    }
}
