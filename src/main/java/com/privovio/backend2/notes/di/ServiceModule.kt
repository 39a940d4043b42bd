/*
 * Registers two Koin singletons for the notes backend: a NotesService generated by the
 * BACKEND2_RETROFIT Retrofit instance, and a NotesWebImpl.
 */
package com.privovio.backend2.notes.di

import com.privovio.backend2.base.di.BACKEND2_GSON
import com.privovio.backend2.base.di.BACKEND2_RETROFIT
import com.privovio.backend2.notes.service.NotesService
import com.privovio.backend2.notes.service.NotesWeb
import com.privovio.backend2.notes.service.NotesWebImpl
import org.koin.dsl.module
import retrofit2.Retrofit

val notesServiceModule = module {
    single<NotesService> { get<Retrofit>(BACKEND2_RETROFIT).create(NotesService::class.java) }
    // The first two arguments are resolved by type alone, while the third takes the Gson bound
    // under the BACKEND2_GSON qualifier.
    single<NotesWeb> { NotesWebImpl(get(), get(), get(BACKEND2_GSON)) }
}
