/*
 * Lazily builds one Retrofit instance against BASE_URL and caches it. It uses the given OkHttp
 * client and a Gson converter, and a volatile field with double-checked locking keeps creation to
 * a single instance.
 */
package com.privovio.data_logdatarecorder.datasource.remote

import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class RetrofitSingleton {
    companion object {
        const val BASE_URL = "https://logdata-api.example"
        @Volatile
        private var cachedRetrofit: Retrofit? = null

        /**
         * The client and gson arguments take effect only on the first call. Later calls return the
         * cached Retrofit unchanged, whatever is passed.
         */
        fun getInstance(okHttpClient: OkHttpClient, gson: Gson): Retrofit {
            return cachedRetrofit ?: synchronized(this) {
                cachedRetrofit ?: Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
                    .also { cachedRetrofit = it }
            }
        }
    }
}
