/*
 * Closes the caller's open replace group, opens a new one under the given key, and returns that
 * group's remembered slot, leaving the new group open.
 */
package com.zentetec.smoney.core.ui;

import androidx.compose.runtime.Composer;

public final class ComposeRememberUtil {
    public static Object rememberValue(Composer composer, int key) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }
}
