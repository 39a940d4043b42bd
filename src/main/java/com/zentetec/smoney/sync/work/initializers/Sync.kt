/*
 * Gives callers one entry point that runs SyncInitializer through AndroidX App Startup's
 * AppInitializer.
 */
package com.zentetec.smoney.sync.work.initializers

import android.content.Context
import androidx.startup.AppInitializer

object Sync {
    fun initialize(context: Context) {
        AppInitializer.getInstance(context).initializeComponent(SyncInitializer::class.java)
    }
}
