/*
 * Runs the application's injected widget update use case once.
 */
package com.zentetec.smoney_android

internal class WidgetUpdateJob(private val application: MyApplication) {

    suspend fun run() {
        application.updateAppWidgetsUseCase.execute()
    }
}
