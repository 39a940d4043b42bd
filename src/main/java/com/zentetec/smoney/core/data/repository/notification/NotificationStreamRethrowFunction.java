package com.zentetec.smoney.core.data.repository.notification;

import kotlin.jvm.functions.Function1;

/**
 * 错误重抛映射：将传入的错误重新抛出。
 */
public final class NotificationStreamRethrowFunction implements Function1<Throwable, Object> {

    /**
     * 构造错误重抛映射，无额外状态。
     */
    public NotificationStreamRethrowFunction() {
        // pure rethrow helper
    }

    /**
     * 构造错误重抛映射，参数未使用。
     *
     * @param ignored 未使用。
     */
    public NotificationStreamRethrowFunction(final int ignored) {
        // pure rethrow helper
    }

    /**
     * 应用映射：重新抛出传入的错误。
     *
     * @param throwable 待抛出的错误。
     * @return 类型占位返回值，实际不可达。
     * @throws Throwable 将重新抛出传入的 {@link Throwable}。
     */
    @Override
    public Object invoke(final Throwable throwable) {
        // The throw keyword marks this as terminal, so no return statement is needed; rethrow
        // never completes normally.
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
        // The erased cast lets any Throwable, checked or not, leave as the same object; a null
        // argument throws NullPointerException.
        throw (T) throwable;
    }
}
