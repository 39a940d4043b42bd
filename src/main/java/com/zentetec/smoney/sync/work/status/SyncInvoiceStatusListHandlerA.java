/*
 * A one-argument function that casts its argument to List and returns
 * WorkManagerSyncInvoiceStatusMonitor.mapWorkInfos applied to it. A non-List argument throws
 * ClassCastException.
 */
package com.zentetec.smoney.sync.work.status;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SyncInvoiceStatusListHandlerA implements Function1 {
    public SyncInvoiceStatusListHandlerA() {
    }

    @Override
    public final Object invoke(Object obj) {
        return WorkManagerSyncInvoiceStatusMonitor.mapWorkInfos((List) obj);
    }

    public SyncInvoiceStatusListHandlerA(int i) {
    }
}
