/*
 * Maps each investment preference choice to the ID array sent when setting several preferences.
 */
package com.privovio.backend2.commonuse.service.api.investmentpreference

/**
 * 設定多數投資偏好需要帶的 IDs
 */
enum class InvestmentPreferenceType(val ids: IntArray) {
    Short(intArrayOf(1)),
    Band(intArrayOf(2)),
    Long(intArrayOf(3)),
    All(intArrayOf(1, 2, 3)),
    None(ids = intArrayOf())
}
