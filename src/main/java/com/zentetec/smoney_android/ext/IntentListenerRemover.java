/*
 * Holds an activity and an intent consumer, and when invoked as a Kotlin Function0 unregisters
 * that consumer from the activity's new-intent listeners.
 */
package com.zentetec.smoney_android.ext;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.core.util.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IntentListenerRemover implements Function0<Unit> {
    public final ComponentActivity activity;
    public final Consumer<Intent> listener;

    public IntentListenerRemover(ComponentActivity activity, Consumer<Intent> consumer) {
        this.activity = activity;
        this.listener = consumer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.activity.removeOnNewIntentListener(this.listener);
        // Returns Unit, as a Kotlin Function0 of Unit requires.
        return Unit.INSTANCE;
    }
}
