/*
 * Captures six values at construction so a no-argument Function0 can call
 * InvoiceBookkeepSettingRouteKt.onSuccessConfirmed. It returns that call's result.
 */
package com.zentetec.smoney.feature.invoice.bookkeepsetting;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.zentetec.smoney.core.data.util.IntentRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/* Purpose: Binds the route's captured values so the confirm handler can be called without arguments. */
public final class InvoiceBookkeepRouteAction implements Function0 {
    public final Function0<Unit> onBack;
    public final boolean autoMode;
    public final Context context;
    public final IntentRouter intentRouter;
    /**
     * The two MutableState holders are shared references, so any writes made through them reach
     * every other holder of the same state objects.
     */
    public final MutableState<Boolean> showDialog;
    public final MutableState<Boolean> showToast;

    public InvoiceBookkeepRouteAction(Function0 onBack, boolean autoMode, Context context, IntentRouter intentRouter, MutableState showDialog, MutableState showToast) {
        this.onBack = onBack;
        this.autoMode = autoMode;
        this.context = context;
        this.intentRouter = intentRouter;
        this.showDialog = showDialog;
        this.showToast = showToast;
    }

    @Override
    public Object invoke() {
        // Passes the fields in constructor order. The fields are final, so different values need a
        // new instance.
        return InvoiceBookkeepSettingRouteKt.onSuccessConfirmed(this.onBack, this.autoMode, this.context, this.intentRouter, this.showDialog, this.showToast);
    }
}
