package com.zentetec.smoney.core.data;

public final class R {

    /**
     * 私有构造，禁止实例化。
     */
    private R() {
        // no-op
    }
}
