package com.zentetec.smoney_android.ui.main

import android.content.Context
import android.graphics.drawable.Drawable
import coil.imageLoader
import coil.request.ImageRequest

/**
 * Loads a popup's full image; null when it cannot be loaded.
 */
internal suspend fun LoadFullImage(context: Context, url: String): Drawable? =
    context.imageLoader.execute(ImageRequest.Builder(context).data(url).build()).drawable
