/*
 * Returns the app's install referrer, reading it from a JSON copy cached in shared preferences
 * when one exists and otherwise fetching it once from the data source and caching it. The whole
 * lookup runs on the dispatcher from dispatcherProvider.compute(). The cached and fetched values
 * are both data-layer referrer objects, copied field by field into the domain InstallReferrer.
 * Errors thrown inside the lookup come back as Result.failure rather than being thrown.
 */
package com.privovio.data_user_behavior.repository

import com.privovio.core.DefaultDispatcherProvider
import com.privovio.core.DispatcherProvider
import com.privovio.data_user_behavior.datasource.OneLinkSharedPreferences
import com.privovio.data_user_behavior.datasource.installreferrer.InstallReferrerDataSource
import com.privovio.domain_user_behavior.data.installreferrer.InstallReferrer
import com.privovio.domain_user_behavior.repository.InstallReferrerRepository
import com.google.gson.Gson
import kotlinx.coroutines.withContext

/**
 * [InstallReferrerRepository] implementation
 *
 * @property oneLinkSharedPreferences save installReferrer to shared preferences if not exist
 * @property installReferrerDataSource fetch install referrer data sources
 * @property gson serializer and deserializer
 * @property dispatcherProvider provides the dispatcher the lookup runs on
 */
internal class InstallReferrerRepositoryImpl(
    val oneLinkSharedPreferences: OneLinkSharedPreferences,
    val installReferrerDataSource: InstallReferrerDataSource,
    val gson: Gson,
    val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider
) : InstallReferrerRepository {

    /**
     * Get install referrer info once
     *
     * @return install referrer info wrapped in [Result]
     */
    override suspend fun getInstallReferrer(): Result<InstallReferrer> {
        return withContext(dispatcherProvider.compute()) {
            try {
                // A null value here means nothing has been cached yet, so the fetch branch runs.
                val installReferrerStr = oneLinkSharedPreferences.installReferrer
                // If exist then transform to InstallReferrer
                val installReferrerInPreferences = installReferrerStr?.let {
                    // Malformed cached JSON makes Gson throw, and the catch below turns that into
                    // a failure without falling back to the data source.
                    gson.fromJson(
                        it,
                        com.privovio.data_user_behavior.datasource.installreferrer.data.InstallReferrer::class.java
                    )
                }
                // Result.success is never null, so the elvis branch runs only when there was no
                // cached value or deserialization produced null.
                installReferrerInPreferences?.let { referrer ->
                    Result.success(
                        InstallReferrer(
                            referrerUrl = referrer.referrerUrl,
                            referrerClickTime = referrer.referrerClickTime,
                            appInstallTime = referrer.appInstallTime,
                            instantExperienceLaunched = referrer.instantExperienceLaunched,
                            installVersion = referrer.installVersion,
                            appInstallServerTime = referrer.appInstallServerTime,
                            referrerClickServerTime = referrer.referrerClickServerTime
                        )
                    )
                } ?: run {
                    // If sharedPreference is empty then fetch network
                    val result = installReferrerDataSource.getInstallReferrer().getOrThrow()
                    // The result is saved before mapping, so later calls are served from
                    // preferences; if serializing or saving throws, the call fails even though the
                    // fetch succeeded.
                    oneLinkSharedPreferences.installReferrer = gson.toJson(result)
                    // This mapping repeats the cached-branch mapping, so a new referrer field must
                    // be added in both places.
                    Result.success(
                        InstallReferrer(
                            referrerUrl = result.referrerUrl,
                            referrerClickTime = result.referrerClickTime,
                            appInstallTime = result.appInstallTime,
                            instantExperienceLaunched = result.instantExperienceLaunched,
                            installVersion = result.installVersion,
                            appInstallServerTime = result.appInstallServerTime,
                            referrerClickServerTime = result.referrerClickServerTime
                        )
                    )
                }
            } catch (installReferrerError: Throwable) {
                // Failures from getOrThrow, Gson and preferences all end up here.
                Result.failure(installReferrerError)
            }
        }
    }

}
