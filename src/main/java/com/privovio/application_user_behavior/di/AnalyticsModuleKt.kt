/*
 * Declares the Koin module that wires the user-behavior analytics stack in three layers: shared
 * resources (two preference files, the database, the install-referrer source and a qualified
 * Gson), then repositories built on them, then use cases built on the repositories. Koin resolves
 * each get() by the constructor parameter's type when a definition is first requested, so the
 * order of definitions inside the module does not matter. Singles are created once per container
 * and shared, while factories build a new object on every injection. The module needs a Koin
 * application started with androidContext(), because several definitions call it.
 */
package com.privovio.application_user_behavior.di

import android.content.Context
import com.privovio.data_user_behavior.datasource.OneLinkSharedPreferences
import com.privovio.data_user_behavior.datasource.UserBehaviorSharedPreference
import com.privovio.data_user_behavior.datasource.db.UserBehaviorDatabase
import com.privovio.data_user_behavior.datasource.installreferrer.InstallReferrerDataSource
import com.privovio.data_user_behavior.repository.AnalyticsRepositoryImpl
import com.privovio.data_user_behavior.repository.ClientInformationRepositoryImpl
import com.privovio.data_user_behavior.repository.EventRepositoryImpl
import com.privovio.data_user_behavior.repository.InstallReferrerRepositoryImpl
import com.privovio.data_user_behavior.repository.OneLinkRepositoryImpl
import com.privovio.domain_user_behavior.repository.AnalyticsRepository
import com.privovio.domain_user_behavior.repository.ClientInformationRepository
import com.privovio.domain_user_behavior.repository.EventRepository
import com.privovio.domain_user_behavior.repository.InstallReferrerRepository
import com.privovio.domain_user_behavior.repository.OneLinkRepository
import com.privovio.domain_user_behavior.uploadtrigger.UploadAnalyticsManager
import com.privovio.domain_user_behavior.uploadtrigger.UploadAnalyticsManagerImpl
import com.privovio.domain_user_behavior.usecase.analytics.UploadAnalyticsUseCase
import com.privovio.domain_user_behavior.usecase.clientinformation.CreateClientInformationUseCase
import com.privovio.domain_user_behavior.usecase.clientinformation.CreateOrUpdateClientInformationUseCase
import com.privovio.domain_user_behavior.usecase.clientinformation.DeleteClientInformationUseCase
import com.privovio.domain_user_behavior.usecase.clientinformation.GetClientInformationUseCase
import com.privovio.domain_user_behavior.usecase.clientinformation.UpdateAssociatedIdUseCase
import com.privovio.domain_user_behavior.usecase.clientinformation.UpdateClientInformationUseCase
import com.privovio.domain_user_behavior.usecase.event.CreateEventUseCase
import com.privovio.domain_user_behavior.usecase.event.CreateFirstOpenEventOnceUseCase
import com.privovio.domain_user_behavior.usecase.event.CreateOpenOneLinkEventUseCase
import com.privovio.domain_user_behavior.usecase.event.CreateShareBySomeoneEventUseCase
import com.privovio.domain_user_behavior.usecase.event.DeleteEventsUseCase
import com.privovio.domain_user_behavior.usecase.event.GetEventsUseCase
import com.privovio.domain_user_behavior.usecase.installreferrer.GetInstallReferrerUseCase
import com.privovio.domain_user_behavior.usecase.installreferrer.UpdateClientInformationWithInstallReferrerUseCase
import com.privovio.domain_user_behavior.usecase.onelink.share.CreateShareOneLinkUseCase
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.dsl.onClose

/**
 * Qualifier that keeps this Gson apart from any unqualified Gson binding elsewhere; only lookups
 * that pass ANALYTICS_GSON receive it.
 */
val ANALYTICS_GSON = named("analytics_gson")

/**
 * DI for User Behavior
 */
val analyticsModule = module {
    // LONG_OR_DOUBLE changes how numbers inside untyped Object or Map values are parsed, so 42
    // comes back as 42L and 4.2 as 4.2 (a Double), instead of every number becoming a Double such
    // as 42.0. setLenient lets Gson accept JSON that the strict parser would reject.
    single<Gson>(ANALYTICS_GSON) {
        GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .setLenient()
            .create()
    }
    // A single, so every consumer shares one upload manager and any state it holds.
    single<UploadAnalyticsManager> {
        UploadAnalyticsManagerImpl(
            get()
        )
    }
    // MODE_PRIVATE keeps the file readable only by this app; the file name must stay the same, or
    // values saved earlier will no longer be found.
    single<UserBehaviorSharedPreference> {
        UserBehaviorSharedPreference(
            androidContext().getSharedPreferences(
                "com.privovio.data_user_behavior_sp",
                Context.MODE_PRIVATE
            )
        )
    }
    // A single, so every repository reads and writes through one database object.
    single<UserBehaviorDatabase> {
        UserBehaviorDatabase.getInstance(androidContext())
    }
    // A factory, so each injection builds a new data source. Koin calls the onClose callback when
    // the definition is closed, and release() runs only when an instance is passed in.
    factory<InstallReferrerDataSource> {
        InstallReferrerDataSource(
            androidContext()
        )
    }.onClose { it?.release() }
    // A separate preference file from the user-behavior one, so keys in the two files cannot
    // collide.
    single<OneLinkSharedPreferences> {
        OneLinkSharedPreferences(
            androidContext().getSharedPreferences(
                "com.privovio.data_one_link_sp",
                Context.MODE_PRIVATE
            )
        )
    }

    // Repository
    factory<AnalyticsRepository> {
        // Repositories are factories and keep no shared state of their own; any persistence goes
        // through the singletons above.
        AnalyticsRepositoryImpl(
            get()
        )
    }
    factory<ClientInformationRepository> {
        ClientInformationRepositoryImpl(
            get()
        )
    }
    factory<EventRepository> {
        // Takes the DAO from the singleton database rather than a database of its own, and uses
        // the qualified Gson, so event payloads follow the number rules set above.
        EventRepositoryImpl(
            get(ANALYTICS_GSON),
            get<UserBehaviorDatabase>().eventDao()
        )
    }
    factory<InstallReferrerRepository> {
        // Only the third argument is qualified; the first two are resolved from this module's
        // bindings by their parameter types.
        InstallReferrerRepositoryImpl(
            get(),
            get(),
            get(ANALYTICS_GSON)
        )
    }
    factory<OneLinkRepository> {
        OneLinkRepositoryImpl(
            get(),
            get(),
            get()
        )
    }

    // UseCase
    factory<UploadAnalyticsUseCase> {
        // Each get() is matched by Koin to a binding of the same type, so adding a parameter to
        // this constructor needs one more get() here and a matching definition.
        UploadAnalyticsUseCase(
            get(),
            get(),
            get(),
            get()
        )
    }
    factory<CreateEventUseCase> {
        CreateEventUseCase(
            get(),
            get(),
            get()
        )
    }
    factory<GetEventsUseCase> {
        GetEventsUseCase(
            get()
        )
    }
    factory<DeleteEventsUseCase> {
        DeleteEventsUseCase(
            get()
        )
    }
    factory<CreateClientInformationUseCase> {
        CreateClientInformationUseCase(
            get()
        )
    }
    factory<CreateOrUpdateClientInformationUseCase> {
        CreateOrUpdateClientInformationUseCase(
            get(),
            get(),
            get()
        )
    }
    factory<DeleteClientInformationUseCase> {
        DeleteClientInformationUseCase(
            get()
        )
    }
    factory<GetClientInformationUseCase> {
        GetClientInformationUseCase(
            get()
        )
    }
    factory<UpdateClientInformationUseCase> {
        UpdateClientInformationUseCase(
            get()
        )
    }
    factory<UpdateClientInformationWithInstallReferrerUseCase> {
        // Four dependencies: resolved by type, so any parameter whose type has no binding fails
        // when this use case is first requested, not when the module loads.
        UpdateClientInformationWithInstallReferrerUseCase(
            get(),
            get(),
            get(),
            get()
        )
    }
    factory<GetInstallReferrerUseCase> {
        GetInstallReferrerUseCase(
            get()
        )
    }
    factory<CreateFirstOpenEventOnceUseCase> {
        // Built fresh on each injection, so any "once" check has to rest on the persisted data it
        // reads, not on fields of this object.
        CreateFirstOpenEventOnceUseCase(
            get(),
            get(),
            get()
        )
    }
    factory<CreateOpenOneLinkEventUseCase> {
        CreateOpenOneLinkEventUseCase(
            get(),
            get(),
            get()
        )
    }
    factory<UpdateAssociatedIdUseCase> {
        UpdateAssociatedIdUseCase(
            get(),
            get(),
            get()
        )
    }
    factory<CreateShareOneLinkUseCase> {
        CreateShareOneLinkUseCase(
            get(),
            get()
        )
    }
    factory<CreateShareBySomeoneEventUseCase> {
        // Last definition of the module; like the other use cases it is a factory with no shared
        // state.
        CreateShareBySomeoneEventUseCase(
            get()
        )
    }
}
