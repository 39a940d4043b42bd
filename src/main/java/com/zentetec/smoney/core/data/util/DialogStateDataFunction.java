package com.zentetec.smoney.core.data.util;

import kotlin.jvm.functions.Function1;

/**
 * 对话框状态转换：取出 {@link DialogState#isPendingDialog()} 的结果。
 */
public final class DialogStateDataFunction implements Function1<DialogState, Object> {

    /**
     * 构造对话框状态转换，无额外状态。
     */
    public DialogStateDataFunction() {
        // stateless mapper
    }

    /**
     * 构造对话框状态转换，参数未使用。
     *
     * @param ignored 未使用。
     */
    public DialogStateDataFunction(final int ignored) {
        // stateless mapper
    }

    /**
     * 应用转换。
     *
     * @param state 待处理状态。
     * @return 转换结果。
     */
    @Override
    public Object invoke(final DialogState state) {
        // A null state throws NullPointerException here; the result of isPendingDialog is returned
        // as is, boxed if primitive.
        return state.isPendingDialog();
    }
}
