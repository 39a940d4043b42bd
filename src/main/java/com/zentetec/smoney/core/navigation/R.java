package com.zentetec.smoney.core.navigation;

public final class R {
	private R() {
		
	}
}
