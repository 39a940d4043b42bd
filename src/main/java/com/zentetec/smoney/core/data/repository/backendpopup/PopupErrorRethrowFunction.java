package com.zentetec.smoney.core.data.repository.backendpopup;

import kotlin.jvm.functions.Function1;

/**
 * Rethrows the received Throwable as is, checked or unchecked, without wrapping it.
 */
public final class PopupErrorRethrowFunction implements Function1<Throwable, Object> {

    public PopupErrorRethrowFunction() {
        // pure rethrow helper
    }

    /**
     * 参数未使用。
     *
     * @param ignored 未使用。
     */
    public PopupErrorRethrowFunction(final int ignored) {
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
        // The unchecked cast does nothing at runtime; a null argument throws NullPointerException
        // instead.
        throw (T) throwable;
    }
}
