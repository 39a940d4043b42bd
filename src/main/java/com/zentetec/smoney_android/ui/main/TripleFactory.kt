/*
 * Bundles a permission name, its grant state and an optional app start count into a Triple.
 */
package com.zentetec.smoney_android.ui.main

object TripleFactory {
    suspend operator fun invoke(
        permission: String,
        isGranted: Boolean,
        appStartCount: Long?
    ): Triple<String, Boolean, Long?> {
        return Triple(permission, isGranted, appStartCount)
    }
}
