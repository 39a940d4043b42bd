/*
 * Kotlin no-argument supplier that returns whatever the static
 * SearchFilterBottomSheet.createCalendar produces; the int constructor argument is ignored and no
 * state is kept.
 */
package com.zentetec.smoney_android.ui.search;

import kotlin.jvm.functions.Function0;

public final class SearchFilterLambda implements Function0 {
    public SearchFilterLambda() {
    }

    public SearchFilterLambda(int i) {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return SearchFilterBottomSheet.createCalendar();
    }
}
