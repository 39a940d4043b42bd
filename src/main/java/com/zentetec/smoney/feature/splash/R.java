package com.zentetec.smoney.feature.splash;

public final class R {
	private R() {}
}
