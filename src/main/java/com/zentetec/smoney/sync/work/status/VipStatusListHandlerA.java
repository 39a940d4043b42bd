/*
 * Casts its single argument to List and returns WorkManagerVipStatusMonitor.mapWorkInfos for it. A
 * non-List argument fails with ClassCastException.
 */
package com.zentetec.smoney.sync.work.status;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class VipStatusListHandlerA implements Function1 {
    public VipStatusListHandlerA() {
    }

    @Override
    public final Object invoke(Object obj) {
        return WorkManagerVipStatusMonitor.mapWorkInfos((List) obj);
    }

    public VipStatusListHandlerA(int i) {
    }
}
