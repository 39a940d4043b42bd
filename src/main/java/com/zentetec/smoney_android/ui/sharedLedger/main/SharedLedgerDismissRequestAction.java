/*
 * Adapts SharedLedgerMainViewAction to a no-argument Kotlin callback: each invoke calls
 * onDismissRequest on the held action once, then returns Unit.INSTANCE.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
* A callback that forwards a dismiss request to the SharedLedgerMainViewAction.
*/
public final class SharedLedgerDismissRequestAction implements Function0 {

	/**
	 * Set once in the constructor, so every invoke reaches this same action.
	 */
	public final SharedLedgerMainViewAction viewAction;

	public SharedLedgerDismissRequestAction(SharedLedgerMainViewAction viewAction) {

		this.viewAction = viewAction;
	}

	@Override
	public final Object invoke() {

		 viewAction.onDismissRequest();

		 return Unit.INSTANCE;
	}

}
