/*
 * copy seeds a builder from this message, applies the DSL block and returns a new message, leaving
 * the original unchanged.
 */
package com.zentetec.smoney.core.datastore

public inline fun com.zentetec.smoney.core.datastore.UserPreferences.copy(block: com.zentetec.smoney.core.datastore.UserPreferencesKt.Dsl.() -> kotlin.Unit): com.zentetec.smoney.core.datastore.UserPreferences =
  com.zentetec.smoney.core.datastore.UserPreferencesKt.Dsl._create(this.toBuilder()).apply { block() }._build()
