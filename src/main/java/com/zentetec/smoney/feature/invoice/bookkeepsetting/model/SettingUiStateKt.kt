@file:JvmName("SettingUiStateKt")

package com.zentetec.smoney.feature.invoice.bookkeepsetting.model

// Runs this applier, then the next one.
fun SettingUiState.Applier.chain(next: SettingUiState.Applier): SettingUiState.Applier {
    // The outer applier is named through this@chain because this inside the lambda is the state.
    return this.copy { next.apply.invoke(this@chain.apply.invoke(this)) }
}

// Runs this applier, then applyNext on its result.
fun SettingUiState.Applier.chain(applyNext: SettingUiState.() -> SettingUiState): SettingUiState.Applier {
    val applyFirst = apply
    val applySecond = applyNext
    return this.copy { applySecond(applyFirst(this)) }
}
