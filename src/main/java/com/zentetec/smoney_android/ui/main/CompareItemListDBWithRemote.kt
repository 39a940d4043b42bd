package com.zentetec.smoney_android.ui.main

import java.net.UnknownHostException

/**
 * Compares the local item list database with the remote one.
 * A failed lookup of the host counts as disconnected, any other failure as no state.
 */
internal suspend fun MainViewModel.compareItemListDBWithRemote(): DBStateType =
	apiRepository.compareDBWithRemote(currentUserData.moneyToken, "item-list.db").fold(
		onSuccess = { isSame -> if (isSame) DBStateType.SAME else DBStateType.DIFFERENT },
		onFailure = { e -> if (e is UnknownHostException) DBStateType.DISCONNECTED else DBStateType.NONE },
	)
