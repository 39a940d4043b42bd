/*
 * Orders m_2 values for any API that takes a Comparator, with the ordering itself left to
 * ComposerKt.a.
 */
package androidx.compose.runtime;

import java.util.Comparator;

public final class d_2 implements Comparator {
    public d_2() {
    }

    @Override
    public final int compare(Object o1, Object o2) {
        // Both arguments must be m_2 instances, or the casts throw ClassCastException.
        return ComposerKt.a((m_2) o1, (m_2) o2);
    }

    // The argument is not used.
    public d_2(int ignored) {
    }
}
