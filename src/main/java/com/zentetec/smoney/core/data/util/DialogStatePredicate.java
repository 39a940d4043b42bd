package com.zentetec.smoney.core.data.util;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

/**
 * 对话框状态谓词：将 Kotlin 函数包装为 {@link Predicate}。
 */
public final class DialogStatePredicate implements Predicate<DialogState> {

    /**
     * The wildcard ? super DialogState allows wrapping a closure written for a supertype.
     */
    public final Function1<? super DialogState, Boolean> predicate;

    /**
     * 构造对话框状态谓词。
     *
     * @param predicate 外部闭包，接收 {@link DialogState} 返回布尔判定。
     */
    public DialogStatePredicate(final Function1<? super DialogState, Boolean> predicate) {
        // Stored as given; a null closure is not rejected at construction.
        this.predicate = predicate;
    }

    /**
     * 应用判定：交由 {@link DialogSessionManagerImpl.StateFilter} 以外部闭包判定。
     *
     * @param state 待判定状态。
     * @return 判定结果。
     */
    @Override
    public boolean test(final DialogState state) {
        return DialogSessionManagerImpl.StateFilter.matches(predicate, state);
    }
}
