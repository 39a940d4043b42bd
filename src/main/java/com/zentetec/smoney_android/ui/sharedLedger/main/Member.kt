/*
 * Immutable value for one shared ledger member, with visibility and self flags.
 */
package com.zentetec.smoney_android.ui.sharedLedger.main

data class Member(
    val userId: String,
    val email: String,
    val avatar: String,
    val isVisible: Boolean,
    val isMyself: Boolean,
)
