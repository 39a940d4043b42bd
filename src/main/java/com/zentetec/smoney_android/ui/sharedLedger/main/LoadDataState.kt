package com.zentetec.smoney_android.ui.sharedLedger.main

/** Where loading a screen's data stands. */
enum class LoadDataState { Loading, Success, Failure }
