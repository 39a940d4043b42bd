/*
 * Casts its single argument to List and returns WorkManagerVipStatusMonitor.pickWorkInfo for it. A
 * non-List argument fails with ClassCastException.
 */
package com.zentetec.smoney.sync.work.status;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class VipStatusListHandlerB implements Function1 {
    public VipStatusListHandlerB() {
    }

    @Override
    public final Object invoke(Object obj) {
        return WorkManagerVipStatusMonitor.pickWorkInfo((List) obj);
    }

    public VipStatusListHandlerB(int i) {
    }
}
