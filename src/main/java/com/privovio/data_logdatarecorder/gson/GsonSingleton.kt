/*
 * Provides one shared Gson, configured lenient and created once when the companion object
 * initializes.
 */
package com.privovio.data_logdatarecorder.gson

import com.google.gson.Gson
import com.google.gson.GsonBuilder

class GsonSingleton private constructor() {
    companion object {

        val INSTANCE: Gson = GsonBuilder()
            .setLenient()
            .create()
    }
}
