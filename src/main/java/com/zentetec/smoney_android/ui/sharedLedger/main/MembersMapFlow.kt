/*
 * Wraps a flow of (LoadMembers action, flag map) pairs so that collecting it feeds each pair
 * through MembersMapCollector and yields Member maps.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MembersMapFlow(
  private val source: Flow<Pair<SharedLedgerMainUiAction.LoadMembers?, Map<String, Boolean>?>>,
  private val viewModel: SharedLedgerMainViewModel
): Flow<Map<String, Member>> {
  override suspend fun collect(collector: FlowCollector<Map<String, Member>>) {
    source.collect(MembersMapCollector(collector, viewModel))
  }
}
