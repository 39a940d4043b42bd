package com.zentetec.smoney_android.ui.main

enum class DrawerState {
    Opened,
    Closed,
}
