/*
 * Entry points for the BackendPopupPreferences DSL. One builds a new message from an empty
 * builder, and the other derives a changed copy of an existing one.
 */
package com.zentetec.smoney.core.datastore

@kotlin.jvm.JvmName("-initializebackendPopupPreferences")
inline fun backendPopupPreferences(block: com.zentetec.smoney.core.datastore.BackendPopupPreferencesKt.Dsl.() -> kotlin.Unit): com.zentetec.smoney.core.datastore.BackendPopupPreferences =
  com.zentetec.smoney.core.datastore.BackendPopupPreferencesKt.Dsl._create(com.zentetec.smoney.core.datastore.BackendPopupPreferences.newBuilder()).apply { block() }._build()
/**
 * toBuilder starts from the receiver's current values, and the block edits only that builder, so
 * the receiver stays unchanged.
 */
inline fun com.zentetec.smoney.core.datastore.BackendPopupPreferences.copy(block: com.zentetec.smoney.core.datastore.BackendPopupPreferencesKt.Dsl.() -> kotlin.Unit): com.zentetec.smoney.core.datastore.BackendPopupPreferences =
  com.zentetec.smoney.core.datastore.BackendPopupPreferencesKt.Dsl._create(this.toBuilder()).apply { block() }._build()
