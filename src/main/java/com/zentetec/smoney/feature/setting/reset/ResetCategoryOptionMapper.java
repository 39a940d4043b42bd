/*
 * A Kotlin Function1 adapter: invoke casts its one argument to ResetCategoryOption and returns
 * what ResetDataContentKt$ResetDataContentPreviewLambda.acceptOption gives for it.
 */
package com.zentetec.smoney.feature.setting.reset;

import com.zentetec.smoney.feature.setting.reset.model.ResetCategoryOption;

import kotlin.jvm.functions.Function1;

public final class ResetCategoryOptionMapper implements Function1 {
	public ResetCategoryOptionMapper() {}

	@Override
	public final Object invoke(Object it) {
		// A non-null argument of any other type throws ClassCastException here, before
		// acceptOption runs.
		return ResetDataContentKt$ResetDataContentPreviewLambda.acceptOption((ResetCategoryOption) it);
	}

	// The argument is not used.
	public ResetCategoryOptionMapper(int i) {}
}
