/*
 * Checks a drawer state against Closed, for waiting until the drawer closes.
 */
package com.zentetec.smoney_android.ui.main

internal fun DrawerState.isClosed(): Boolean = this == DrawerState.Closed
