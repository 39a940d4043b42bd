package com.privovio.backend2.trial.model

/**
 * 試用相關model adapter
 */
internal interface TrialSettingAdapter {

    /**
     * API 頁面網址
     */
    val domain: String
}
