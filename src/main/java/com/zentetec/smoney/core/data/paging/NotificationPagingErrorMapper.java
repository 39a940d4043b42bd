package com.zentetec.smoney.core.data.paging;

import kotlin.jvm.functions.Function1;

/**
 * 通知分页源错误映射器：将错误交给 {@link NotificationPagingSource} 处理。
 */
public final class NotificationPagingErrorMapper implements Function1<Throwable, Object> {

    /**
     * 构造通知分页错误映射器，无额外状态。
     */
    public NotificationPagingErrorMapper() {
        // no-op
    }

    /**
     * 构造通知分页错误映射器，参数未使用。
     *
     * @param ignored 未使用。
     */
    public NotificationPagingErrorMapper(final int ignored) {
        // no-op
    }

    /**
     * 应用映射。
     *
     * @param error 抛出的错误。
     * @return 映射结果。
     */
    @Override
    public Object invoke(final Throwable error) {
        // The error goes unchanged to NotificationPagingSource.throwAsResource; whether it is
        // thrown or wrapped is decided there.
        return NotificationPagingSource.throwAsResource(error);
    }
}
