/*
 * Forwards flush and event-logging calls to a replaceable ICoreSdk held in one process-wide
 * instance. Until updateCoreSdk supplies an SDK, each call logs a warning and does nothing. Any
 * Throwable from the SDK is caught and logged at debug level, so callers never see it.
 */
package com.minevel.common

import org.json.JSONObject

internal class CoreSdkManager private constructor() {

    companion object {
        private val instance = CoreSdkManager()

        @Synchronized
        fun get(): CoreSdkManager = instance
    }

    private var _coreSdk: ICoreSdk? = null

    // Warns when the core SDK has not been set yet.
    private val coreSdk: ICoreSdk?
        get() {
            if (_coreSdk == null) {
                MinevelLogger.w("core sdk is not ready")
            }
            return _coreSdk
        }

    fun flush() {
        try {
            coreSdk?.flush()
        }
        catch (e: Throwable) {
            MinevelLogger.d(e, "flush failed")
        }
    }

    fun logEvent(eventName: String,
                 parameters: JSONObject? = null,
                 valueToSum: Double? = null,
                 valueToSumCurrency: String? = null) {
        try {
            // A non-null valueToSum picks the sum variant, and parameters travel as a JSON string
            // or null.
            if (valueToSum != null) {
                coreSdk?.logEventWithValueToSum(eventName, parameters?.toString(), valueToSum, valueToSumCurrency)
            }
            else {
                coreSdk?.logEvent(eventName, parameters?.toString())
            }
        }
        catch (e: Throwable) {
            MinevelLogger.d(e, "log event failed: %s, %s, %s, %s", eventName, parameters, valueToSum, valueToSumCurrency)
        }
    }

    fun updateCoreSdk(coreSdk: ICoreSdk?) {
        MinevelLogger.d("core sdk: %s", coreSdk)
        // Passing null clears the SDK, so later calls go back to the warning-only path.
        _coreSdk = coreSdk
    }
}
