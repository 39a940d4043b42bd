/*
 * Registers three Koin singletons, each wrapping a protobuf DataStore kept in its own .pb file.
 * Only the user preferences store has a migration, which imports the legacy shared-preferences
 * profile before the first read. The user and widget stores get an explicit IO scope with a
 * SupervisorJob, while the popup store uses the library's default scope.
 */
package com.zentetec.smoney.core.datastore

import android.content.Context
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.annotation.Module
import org.koin.core.annotation.Single

@Module
class DatastoreModule {
    @Single
    fun provideSMoneyPreferencesDataSource(
        context: Context,
    ): SMoneyPreferencesDataSource = SMoneyPreferencesDataSource(
        DataStoreFactory.create(
            serializer = UserPreferencesSerializer(),
            migrations = listOf(
                context.sharedPreferencesUserDataMigration(),
            ),
            scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
        ) {
            // Renaming this file would leave existing saved data unread, since the store is found
            // by this name.
            context.dataStoreFile("user_preferences.pb")
        },
    )

    @Single
    fun provideBackendPopupPreferencesDataSource(
        context: Context,
    ): BackendPopupPreferencesDataSource = BackendPopupPreferencesDataSource(
        DataStoreFactory.create(
            BackendPopupPreferencesSerializer(),
        ) {
            context.dataStoreFile("backend_popup_preferences.pb")
        },
    )

    @Single
    fun provideWidgetPreferencesDataSource(
        context: Context,
    ): WidgetPreferencesDataSource = WidgetPreferencesDataSource(
        DataStoreFactory.create(
            serializer = WidgetPreferencesSerializer(),
            scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
        ) {
            context.dataStoreFile("widget_preferences.pb")
        },
    )
}
