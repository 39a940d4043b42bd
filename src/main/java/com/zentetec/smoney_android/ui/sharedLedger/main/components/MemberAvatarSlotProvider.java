package com.zentetec.smoney_android.ui.sharedLedger.main.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 for MemberAvatarView's empty onClick; every invoke does nothing and returns Unit.
 */
public final class MemberAvatarSlotProvider implements Function0 {

	public MemberAvatarSlotProvider() {

	}

	public MemberAvatarSlotProvider(int i) {

	}

	@Override
	public final Object invoke() {

		 return Unit.INSTANCE;
	}

}
