package com.zentetec.smoney_android.ui.sharedLedger.main

import com.zentetec.smoney.core.domain.ReplaceDBUseCase
import kotlinx.coroutines.flow.FlowCollector

class UploadAndReplaceDbCollector(
  private val collector: FlowCollector<Result<Unit>>,
  private val viewModel: SharedLedgerMainViewModel,
  private val rdbuc: ReplaceDBUseCase
): FlowCollector<SharedLedgerMainUiAction> {
  override suspend fun emit(value: SharedLedgerMainUiAction) {
    // Only LoadDB is expected; any other action throws ClassCastException here, outside
    // runCatching, ending collection.
    value as SharedLedgerMainUiAction.LoadDB
    // Any step's failure becomes a failed Result, and later steps are skipped.
    collector.emit(
      kotlin.runCatching {
        // Upload the local DB, then download the shared ledger DB and replace the local one with it
        viewModel.apiRepository.uploadDb().getOrThrow()
        viewModel.apiRepository.getSharedLedgerDB(viewModel.userFlow.value.moneyToken)
          .getOrThrow()
          .let { rdbuc.sharedLedgerDB(it).getOrThrow() }
      }
    )
  }
}
