/*
 * Wraps a flow of UI actions so collecting it passes each to UploadAndReplaceDbCollector, which
 * casts it to LoadDB and emits one Result for the upload and database replacement.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main

import com.zentetec.smoney.core.domain.ReplaceDBUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UploadAndReplaceDbFlow(
  private val source: Flow<SharedLedgerMainUiAction>,
  private val viewModel: SharedLedgerMainViewModel,
  private val rdbuc: ReplaceDBUseCase
): Flow<Result<Unit>> {
  override suspend fun collect(collector: FlowCollector<Result<Unit>>) {
    source.collect(
      UploadAndReplaceDbCollector(
        collector,
        viewModel,
        rdbuc
      )
    )
  }
}
