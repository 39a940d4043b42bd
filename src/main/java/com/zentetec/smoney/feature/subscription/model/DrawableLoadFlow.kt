/*
 * Loads one image URL with Coil's shared image loader and emits the outcome once as a Result, so a
 * failed load reaches collectors as Result.failure instead of a thrown exception; each collection
 * starts a new request.
 */
package com.zentetec.smoney.feature.subscription.model

import android.content.Context
import android.graphics.drawable.Drawable
import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import kotlinx.coroutines.flow.flow

fun DrawableLoadFlow(
    context: Context, url: String
) = flow<Result<Drawable>> {
    val request = ImageRequest.Builder(context).data(url).build()
    val imageLoader = Coil.imageLoader(context)
    val flowResult =
        when (val result = imageLoader.execute(request)) {
            is ErrorResult -> Result.failure(result.throwable)
            is SuccessResult -> Result.success(result.drawable)
        }
    emit(flowResult)
}
