/*
 * Wraps an item id and a suspend delete callback so the deletion runs later.
 */
package com.zentetec.smoney.feature.report

/**
 * 从详情面板删除明细项。
 */
class DeleteDetailItemAction(
    private val onDetailBottomSheetItemDelete: suspend (Int) -> Boolean,
    private val id: Int,
) {

    suspend operator fun invoke() {
        onDetailBottomSheetItemDelete(id)
    }
}
