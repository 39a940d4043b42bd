package com.zentetec.smoney.core.data.repository.notification;

import kotlin.jvm.functions.Function1;

/**
 * Rethrows the received Throwable as is; it neither wraps nor logs it.
 */
public final class NotificationFailureRethrowFunction implements Function1<Throwable, Object> {

    public NotificationFailureRethrowFunction() {
        // pure rethrow helper
    }

    /**
     * 参数未使用。
     *
     * @param ignored 未使用。
     */
    public NotificationFailureRethrowFunction(final int ignored) {
        // pure rethrow helper
    }

    @Override
    public Object invoke(final Throwable throwable) {
        throw rethrow(throwable);
    }

    /**
     * 以非检查方式重新抛出任意异常。
     * @param throwable 重新抛出的异常
     * @param <T> 重抛异常的泛型
     * @return 不会返回，仅供调用方以 throw 书写
     * @throws T 重新抛出的异常
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable throwable) throws T {
        // T is erased, so this throws the same object undeclared; a null argument throws
        // NullPointerException.
        throw (T) throwable;
    }
}
