/*
 * Answers each database state update action by comparing the local item list database with the
 * remote again, ignoring the action's contents.
 */
package com.zentetec.smoney_android.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun Flow<UiAction.UpdateDBState>.mapDBState(viewModel: MainViewModel): Flow<DBStateType> =
	map { viewModel.compareItemListDBWithRemote() }
