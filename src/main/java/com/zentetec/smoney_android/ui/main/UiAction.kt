/*
 * Closed set of UI actions; only a database-state update exists.
 */
package com.zentetec.smoney_android.ui.main

sealed class UiAction {
    object UpdateDBState : UiAction()
}
