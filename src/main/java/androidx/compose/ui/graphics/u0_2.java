/*
 * Provides one static no-argument method whose body does nothing.
 */
package androidx.compose.ui.graphics;

public final class u0_2 {
    // Intentionally empty.
    public static void a() {
    }
}
