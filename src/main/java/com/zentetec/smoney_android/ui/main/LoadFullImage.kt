/*
 * Loads the full-size image from a URL with Coil's shared image loader and publishes the resulting
 * drawable as produced state.
 */
package com.zentetec.smoney_android.ui.main

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.runtime.ProduceStateScope
import coil.Coil
import coil.request.ImageRequest

internal suspend fun ProduceStateScope<Drawable?>.loadFullImage(
    context: Context,
    fullImageUrl: String,
) {
    val request = ImageRequest.Builder(context)
        .data(fullImageUrl)
        .build()
    val loader = Coil.imageLoader(context)
    // Suspends until the request completes.
    value = loader.execute(request).drawable
}
