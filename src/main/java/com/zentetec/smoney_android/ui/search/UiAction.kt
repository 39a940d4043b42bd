/*
 * Carries search input changes: either a new keyword or a new filter condition.
 */
package com.zentetec.smoney_android.ui.search

sealed class UiAction {
    data class UpdateKeyword(val keyword: String): UiAction()
    data class UpdateCondition(val condition: SearchFilterCondition): UiAction()
}
