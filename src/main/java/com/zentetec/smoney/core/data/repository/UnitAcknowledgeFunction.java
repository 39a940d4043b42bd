package com.zentetec.smoney.core.data.repository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 单元转换：忽略入参，输出 {@link Unit} 单元值。
 */
public final class UnitAcknowledgeFunction implements Function1<Unit, Unit> {

    /**
     * 构造单元转换，无额外状态。
     */
    public UnitAcknowledgeFunction() {
        // stateless mapper
    }

    /**
     * 构造单元转换，参数未使用。
     *
     * @param ignored 未使用。
     */
    public UnitAcknowledgeFunction(final int ignored) {
        // stateless mapper
    }

    /**
     * 应用映射：忽略入参，始终返回单元值。
     *
     * @param ignored 入参，被有意忽略。
     * @return 单元值。
     */
    @Override
    public Unit invoke(final Unit ignored) {
        // The input is ignored, even when null; every call returns the same Unit instance.
        return Unit.INSTANCE;
    }
}
