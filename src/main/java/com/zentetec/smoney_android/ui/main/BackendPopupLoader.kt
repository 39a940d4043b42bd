/*
 * Fetches backend popup windows from the model's repository and publishes them through the model's
 * availableBackendPopupWindows.
 */
package com.zentetec.smoney_android.ui.main

class BackendPopupLoader(private val model: MainViewModel) {
    /**
     * A failed fetch still emits, as an empty list.
     */
    suspend fun load() {
        // 取得可用的後端彈出視窗清單
        val availableBackendPopupWindows =
            model.backendPopupRepository.getBackendPopupWindows()
                .getOrDefault(emptyList())

        // 發出可用的後端彈出視窗
        model.availableBackendPopupWindows.emit(availableBackendPopupWindows)
    } // load
}
