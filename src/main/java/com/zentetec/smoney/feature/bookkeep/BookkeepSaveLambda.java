/*
 * Binds five values from the bookkeep screen to saveBookkeep, so it can be passed around as a
 * three-argument function taking a Boolean, a String and a Double. Captures and casts match the
 * bookkeepAgain wrapper; only the target differs.
 */
package com.zentetec.smoney.feature.bookkeep;

import androidx.compose.runtime.MutableIntState;

import com.zentetec.smoney.core.model.database.Bookkeep;
import com.zentetec.smoney.core.model.database.CategorySecondary;

import kotlin.Pair;
import kotlin.jvm.functions.Function3;

public final class BookkeepSaveLambda implements Function3 {

    @Override
    public final Object invoke(Object b, Object s, Object d) {
        // Arguments are cast in order to Boolean, String and Double; an argument of the wrong type
        // throws ClassCastException.
        return BookkeepScreenKt.saveBookkeep(this.category, this.viewAction, this.pair, this.bookkeep, this.intState, (Boolean) b, (String) s, (Double) d);
    }

    public final CategorySecondary category;
    public final BookkeepViewAction viewAction;
    public final Pair pair;
    public final Bookkeep bookkeep;
    public final MutableIntState intState;

    public BookkeepSaveLambda(final CategorySecondary category, final BookkeepViewAction viewAction, final Pair pair, final Bookkeep bookkeep, final MutableIntState intState) {
        this.category = category;
        this.viewAction = viewAction;
        this.pair = pair;
        this.bookkeep = bookkeep;
        this.intState = intState;
    }

}
