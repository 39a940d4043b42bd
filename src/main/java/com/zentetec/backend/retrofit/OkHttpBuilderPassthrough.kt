/*
 * Function object that returns the given OkHttp builder unchanged, as a no-op customization.
 */
package com.zentetec.backend.retrofit

import okhttp3.OkHttpClient

internal object OkHttpBuilderPassthrough : (OkHttpClient.Builder) -> OkHttpClient.Builder {
    override fun invoke(builder: OkHttpClient.Builder): OkHttpClient.Builder = builder
}
