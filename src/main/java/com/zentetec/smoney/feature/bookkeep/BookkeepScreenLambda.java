/*
 * Captures every argument of bookkeepScreenEntry except the Composer and one integer, so the
 * screen entry can be run again later as a two-argument function. Each invoke forwards the
 * fourteen captured values unchanged, then the Composer and integer it receives, and returns the
 * entry's result.
 */
package com.zentetec.smoney.feature.bookkeep;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.zentetec.smoney.core.model.PrefsData;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BookkeepScreenLambda implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changedValue) {
        // Parameters are positional. The five callbacks mix Function1 and Function2, and the three
        // trailing ints share a type, so reordering same-typed values compiles but passes the
        // wrong value. The first argument must be a Composer and the second an Integer, or the
        // casts throw.
        return BookkeepScreenKt.bookkeepScreenEntry(this.flag, this.prefsData, this.uiState, this.pair, this.viewAction, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, this.fifthCallback, this.modifier, this.changed, this.changed1, this.defaults, (Composer) composer, (Integer) changedValue);
    }

    public final boolean flag;
    public final PrefsData prefsData;
    public final BookkeepUiState uiState;
    public final Pair pair;
    public final BookkeepViewAction viewAction;
    public final Function1 firstCallback;
    public final Function2 secondCallback;
    public final Function1 thirdCallback;
    public final Function2 fourthCallback;
    public final Function2 fifthCallback;
    public final Modifier modifier;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public BookkeepScreenLambda(final boolean flag, final PrefsData prefsData, final BookkeepUiState uiState, final Pair pair, final BookkeepViewAction viewAction, final Function1 firstCallback, final Function2 secondCallback, final Function1 thirdCallback, final Function2 fourthCallback, final Function2 fifthCallback, final Modifier modifier, final int changed, final int changed1, final int defaults) {
        this.flag = flag;
        this.prefsData = prefsData;
        this.uiState = uiState;
        this.pair = pair;
        this.viewAction = viewAction;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.fifthCallback = fifthCallback;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

}
