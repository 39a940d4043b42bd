/*
 * Casts an untyped object to the platform accessibility-services state-change listener type.
 */
package androidx.compose.material3.internal;

import android.view.accessibility.AccessibilityManager;

public final class h {
    /**
     * A non-listener object makes the cast throw ClassCastException, and null passes through
     * unchanged.
     */
    public static AccessibilityManager.AccessibilityServicesStateChangeListener a(Object accessibilityListener) {
        return (AccessibilityManager.AccessibilityServicesStateChangeListener) accessibilityListener;
    }
}
