/*
 * Holds a single static method that takes nothing and does nothing.
 */
package androidx.compose.ui.graphics;

public final class n2_2 {
    // Intentionally empty.
    public static void a() { }
}
