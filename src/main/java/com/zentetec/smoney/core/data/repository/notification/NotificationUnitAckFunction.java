/*
 * Stateless Unit-to-Unit function that ignores its argument and returns the shared Unit instance.
 * Its behaviour is identical to NotificationUnitFunction's.
 */
package com.zentetec.smoney.core.data.repository.notification;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NotificationUnitAckFunction implements Function1<Unit, Unit> {

    public NotificationUnitAckFunction() {
        // stateless mapper
    }

    /**
     * 参数未使用。
     *
     * @param ignored 未使用。
     */
    public NotificationUnitAckFunction(final int ignored) {
        // stateless mapper
    }

    @Override
    public Unit invoke(final Unit ignored) {
        return Unit.INSTANCE;
    }
}
