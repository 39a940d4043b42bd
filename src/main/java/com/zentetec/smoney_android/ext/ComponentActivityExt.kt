package com.zentetec.smoney_android.ext

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.core.util.Consumer
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Emits the activity's current intent, then every new intent it receives until the flow is closed.
 */
fun ComponentActivity.intentFlow(): Flow<Intent> = callbackFlow<Intent> {
    val initialIntent = intent
    // The current intent is sent before the listener is registered, so collectors always receive
    // it first, even if no new intent arrives.
    trySend(initialIntent)

    val listener: Consumer<Intent> = Consumer { intent ->
        trySend(intent)
    }
    addOnNewIntentListener(listener)

    awaitClose { removeOnNewIntentListener(listener) }
}
