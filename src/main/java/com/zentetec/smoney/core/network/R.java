package com.zentetec.smoney.core.network;

public final class R {
	private R() {
		
	}
}
