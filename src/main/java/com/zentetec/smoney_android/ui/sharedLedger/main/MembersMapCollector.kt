/*
 * Turns each (LoadMembers action, flag map) pair into a map from user ID to Member; a null action
 * gives an empty map.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main

import kotlinx.coroutines.flow.FlowCollector

class MembersMapCollector(
  private val collector: FlowCollector<Map<String, Member>>,
  private val viewModel: SharedLedgerMainViewModel
): FlowCollector<Pair<SharedLedgerMainUiAction.LoadMembers?, Map<String, Boolean>?>> {
  override suspend fun emit(value: Pair<SharedLedgerMainUiAction.LoadMembers?, Map<String, Boolean>?>) {
    val (lm, af) = value
    collector.emit(
      if (lm != null) {
        // Emails and avatars are read at the ID's first index in userIds, so they must be at least
        // as long; the flag defaults to true when absent.
        lm.userIds.associateBy(
          keySelector = { it},
          valueTransform = { userId ->
            lm.userIds.indexOf(userId).let { idx ->
              with(lm) {
                Member(
                  userId,
                  emails[idx],
                  avatars[idx],
                  af?.get(userId) ?: true,
                  userIds[idx] == viewModel.userFlow.value.moneyUserId
                )
              }
            }
          }
        )
      } else emptyMap()
    )
  }
}
