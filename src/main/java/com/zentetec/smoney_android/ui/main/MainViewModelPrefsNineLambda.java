/*
 * Has the same shape as MainViewModelPrefsLambda, but the two PrefsData arguments go, in order, to
 * MainViewModel$9.comparePrefs, whose result is returned unchanged.
 */
package com.zentetec.smoney_android.ui.main;

import com.zentetec.smoney.core.model.PrefsData;

import kotlin.jvm.functions.Function2;

public final class MainViewModelPrefsNineLambda implements Function2 {
    public MainViewModelPrefsNineLambda() {
    }

    @Override
    public final Object invoke(Object a, Object b) {
        return MainViewModel$9.comparePrefs((PrefsData) a, (PrefsData) b);
    }

    public MainViewModelPrefsNineLambda(int i) {
    }
}
