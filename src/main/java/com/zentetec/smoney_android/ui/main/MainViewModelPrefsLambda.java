/*
 * Takes two PrefsData values and returns MainViewModel.comparePrefs for them in the same order, so
 * the comparison can be passed as a two-argument function.
 */
package com.zentetec.smoney_android.ui.main;

import com.zentetec.smoney.core.model.PrefsData;

import kotlin.jvm.functions.Function2;

public final class MainViewModelPrefsLambda implements Function2 {
    public MainViewModelPrefsLambda() {
    }

    @Override
    public final Object invoke(Object a, Object b) {
        return MainViewModel.comparePrefs((PrefsData) a, (PrefsData) b);
    }

    public MainViewModelPrefsLambda(int i) {
    }
}
