/*
 * Suspends until the bound bottom sheet state finishes its hide through
 * ModalBottomSheetState.hide().
 */
package com.zentetec.smoney.feature.report

import androidx.compose.material.ModalBottomSheetState

/**
 * 隐藏详情面板 BottomSheet。
 */
class HideDetailSheetAction(private val detailSheetState: ModalBottomSheetState) {

    suspend operator fun invoke() = detailSheetState.hide()
}
