package com.zentetec.smoney.feature.home

enum class LoadDataState {
    Loading,
    Success,
    Failure,
}
