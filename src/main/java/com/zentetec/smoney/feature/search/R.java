package com.zentetec.smoney.feature.search;

public final class R {
    private R() {
    }
}
