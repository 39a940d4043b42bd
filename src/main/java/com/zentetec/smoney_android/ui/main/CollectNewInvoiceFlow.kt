package com.zentetec.smoney_android.ui.main

import kotlinx.coroutines.flow.first

// Suspends until the drawer flow reports the closed state.
internal suspend fun collectNewInvoiceFlow(activity: MainActivity) {
    // Returns at the first closed value; throws if the flow completes first.
    activity.drawerState.first { it.isClosed() }
}
