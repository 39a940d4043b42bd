/*
 * Stateless function that takes a Unit, ignores it, and returns the shared Unit instance, giving
 * callers a ready-made Unit-to-Unit mapping object.
 */
package com.zentetec.smoney.core.data.repository.notification;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NotificationUnitFunction implements Function1<Unit, Unit> {

    public NotificationUnitFunction() {
        // stateless mapper
    }

    /**
     * 参数未使用。
     *
     * @param ignored 未使用。
     */
    public NotificationUnitFunction(final int ignored) {
        // stateless mapper
    }

    @Override
    public Unit invoke(final Unit ignored) {
        return Unit.INSTANCE;
    }

}
