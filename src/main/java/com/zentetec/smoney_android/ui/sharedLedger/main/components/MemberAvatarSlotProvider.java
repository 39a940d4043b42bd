package com.zentetec.smoney_android.ui.sharedLedger.main.components;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that calls MemberAvatarViewLambda.emptyAction() on every invoke and returns its
 * result.
 */
public final class MemberAvatarSlotProvider implements Function0 {

	public MemberAvatarSlotProvider() {

	}

	public MemberAvatarSlotProvider(int i) {

	}

	@Override
	public final Object invoke() {

		 return MemberAvatarViewLambda.emptyAction();
	}

}
