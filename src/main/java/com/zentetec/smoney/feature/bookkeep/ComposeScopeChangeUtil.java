/*
 * Closes the caller's open replace group, opens a new one under the key, and reports whether the
 * scope instance differs by identity from the one recorded at this slot. The new group is left
 * open.
 */
package com.zentetec.smoney.feature.bookkeep;

import androidx.compose.runtime.Composer;

import kotlinx.coroutines.CoroutineScope;

public final class ComposeScopeChangeUtil {
    public static boolean hasScopeChanged(Composer composer, int key, CoroutineScope scope) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        boolean changed = composer.changedInstance(scope);
        return changed;
    }
}
