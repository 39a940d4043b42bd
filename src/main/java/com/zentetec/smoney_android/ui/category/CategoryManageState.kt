/*
 * Closed set of two singleton states, Normal and Editable, usable in exhaustive when checks.
 */
package com.zentetec.smoney_android.ui.category

sealed class CategoryManageState {
    object Normal: CategoryManageState()
    object Editable: CategoryManageState()
}
