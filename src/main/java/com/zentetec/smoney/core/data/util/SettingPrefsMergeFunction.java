package com.zentetec.smoney.core.data.util;

import com.zentetec.smoney.core.common.variables.SettingValue;
import com.zentetec.smoney.core.model.PrefsData;

import kotlin.jvm.functions.Function2;

/**
 * 设置值格式化：以 {@link SettingValue} 与 {@link PrefsData} 交由 {@link UtilsKt#formatSettingValue} 处理。
 */
public final class SettingPrefsMergeFunction implements Function2<SettingValue, PrefsData, String> {

    /**
     * 构造偏好合并，无额外状态。
     */
    public SettingPrefsMergeFunction() {
        // stateless merger
    }

    /**
     * 构造偏好合并，参数未使用。
     *
     * @param ignored 未使用。
     */
    public SettingPrefsMergeFunction(final int ignored) {
        // stateless merger
    }

    /**
     * 应用合并。
     *
     * @param value 设置值。
     * @param preferences 偏好快照。
     * @return {@link UtilsKt#formatSettingValue} 的结果。
     */
    @Override
    public String invoke(final SettingValue value, final PrefsData preferences) {
        // Both arguments go unchanged to UtilsKt.formatSettingValue; this class holds no state, so
        // one instance can serve every call.
        return UtilsKt.formatSettingValue(value, preferences);
    }
}
