/*
 * Folds a text style's hash into a running hash: add it to result, then multiply by prime.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.ui.text.TextStyle;

public final class s1_2 {
    public static int a(TextStyle style, int result, int prime) {
        return prime * (result + style.hashCode());
    }
}
