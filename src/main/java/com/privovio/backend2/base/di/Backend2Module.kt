package com.privovio.backend2.base.di

import com.privovio.backend2.base.model.manager.GlobalBackend2Manager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Gson of the backend2 services; it writes null fields too.
 */
val BACKEND2_GSON = named("backend2_gson")

/**
 * Retrofit whose converter is [BACKEND2_GSON]. The services pass full URLs (@Url) built from the
 * manager's domain, so the base URL only serves a URL left relative.
 */
val BACKEND2_RETROFIT = named("backend2_retrofit")

/**
 * Retrofit whose Gson leaves null fields out of request bodies.
 */
val BACKEND2_RETROFIT_WITH_GSON_NON_SERIALIZE_NULLS_V2 = named("backend2_retrofit_with_gson_non_serialize_nulls_v2")

private val BACKEND2_OKHTTP = named("backend2_okhttp")

private fun retrofit(client: OkHttpClient, gson: Gson): Retrofit = Retrofit.Builder()
    .baseUrl("https://www.backend.example/")
    .client(client)
    .addConverterFactory(GsonConverterFactory.create(gson))
    .build()

/**
 * The manager, Gson and Retrofit instances the backend2 service modules get from Koin.
 */
val backend2BaseModule = module {
    single { GlobalBackend2Manager(androidContext()) }
    single<Gson>(BACKEND2_GSON) { GsonBuilder().serializeNulls().create() }
    single(BACKEND2_OKHTTP) { OkHttpClient() }
    single(BACKEND2_RETROFIT) { retrofit(get(BACKEND2_OKHTTP), get(BACKEND2_GSON)) }
    single(BACKEND2_RETROFIT_WITH_GSON_NON_SERIALIZE_NULLS_V2) {
        retrofit(get(BACKEND2_OKHTTP), Gson())
    }
    single<Retrofit> { get(BACKEND2_RETROFIT) }
}
