/*
 * A one-argument function that casts its argument to List and returns
 * WorkManagerSyncInvoiceStatusMonitor.pickWorkInfo applied to it. A non-List argument throws
 * ClassCastException.
 */
package com.zentetec.smoney.sync.work.status;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SyncInvoiceStatusListHandlerB implements Function1 {
    public SyncInvoiceStatusListHandlerB() {
    }

    @Override
    public final Object invoke(Object obj) {
        return WorkManagerSyncInvoiceStatusMonitor.pickWorkInfo((List) obj);
    }

    public SyncInvoiceStatusListHandlerB(int i) {
    }
}
