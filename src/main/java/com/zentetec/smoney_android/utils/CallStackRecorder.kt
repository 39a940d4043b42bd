/*
 * Reads a system property once, when the file's class is initialised. Missing, empty or "off"
 * disables it and "on" enables it. Any other value throws IllegalStateException during that
 * initialisation.
 */
package com.zentetec.smoney_android.utils

private const val STACK_RECORDER_PROPERTY = "ru.gildor.coroutines.okhttp.stackrecorder"
private const val ON_VALUE = "on"
private const val OFF_VALUE = "off"

@JvmField
internal val isCallStackRecorderEnabled = when(System.getProperty(STACK_RECORDER_PROPERTY)) {
    null, "", OFF_VALUE -> false
    ON_VALUE -> true
    else -> throw IllegalStateException("System property '$STACK_RECORDER_PROPERTY' has unrecognized value '${System.getProperty(
        STACK_RECORDER_PROPERTY)}'")
}
