package com.zentetec.smoney_android.ui.main

/**
 * Steps of the main screen's dialog flow, each completed once in [MainDialogFlowState].
 */
enum class MainDialogType {
    VERSION_UPDATE,
    BACKEND_POPUPS,
    VIP,
    WIDGET_TIPS,
}
