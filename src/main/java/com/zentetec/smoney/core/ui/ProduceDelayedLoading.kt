/*
 * Turns a loading flag into a delayed flag that becomes true only when loading is still on after
 * the ticker's stored leftover reaches zero. Starting loading resets the leftover and sets a fresh
 * id, which relaunches the ticker effect. Stopping loading clears the id, which cancels the
 * ticker, and resets the result to false at once.
 */
package com.zentetec.smoney.core.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.zentetec.smoney.core.common.tickerFlow
import java.util.UUID
import kotlin.time.Duration

@Composable
fun produceDelayedLoading(
    isLoading: Boolean,
    delay: Duration
): State<Boolean> {
    val result = remember { mutableStateOf(false) }
    val delayId = remember { mutableStateOf<UUID?>(null) }
    val leftoverDuration = remember(key1 = delay) {
        mutableStateOf(delay)
    }

    LaunchedEffect(key1 = delayId.value) {
        if (delayId.value != null) {
            tickerFlow(delay, delay).collect(LeftoverCollector(leftoverDuration))
        }
    }

    LaunchedEffect(key1 = leftoverDuration.value) {
        if (leftoverDuration.value == Duration.ZERO) {
            // Copies the isLoading value from the composition that launched this effect, rather
            // than setting true unconditionally.
            result.value = isLoading
        }
    }

    LaunchedEffect(key1 = isLoading) {
        if (isLoading) {
            leftoverDuration.value = delay
            // A new random id changes the ticker effect's key, which relaunches it and cancels any
            // earlier run.
            delayId.value = UUID.randomUUID()
        } else {
            delayId.value = null
            result.value = false
        }
    }

    return result
}
