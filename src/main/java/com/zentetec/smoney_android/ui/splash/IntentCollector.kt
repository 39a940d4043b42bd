/*
 * Passes every Intent emitted by the collected flow to the splash activity's one-link helper
 * through its suspending sync call.
 */
package com.zentetec.smoney_android.ui.splash

import android.content.Intent
import kotlinx.coroutines.flow.FlowCollector

class IntentCollector(
    private val activity: SplashActivity,
) : FlowCollector<Intent> {

    override suspend fun emit(value: Intent) {
        handleIntent(value)
    }

    suspend fun handleIntent(intent: Intent) {
        activity.cMoneyOneLinkHelper.sync(intent)
    }
}
