/*
 * Koin module that hands out one shared instance of each network data source the app needs. Each
 * provider builds a Retrofit-backed implementation. Base URLs come either from the companion
 * functions, passed in as builder lambdas, or straight from serverUrl. Koin resolves provider
 * parameters such as Context and the token handlers from its other definitions. The Dotnet source
 * also receives an authenticator whose token fetch is routed through getDotnetToken.
 */
package com.zentetec.smoney.core.network

import android.content.Context
import com.zentetec.backend.DotnetNetworkDataSource
import com.zentetec.backend.DotnetTokenHandler
import com.zentetec.backend.MoneyLandNetworkDataSource
import com.zentetec.backend.MoneyNetworkDataSource
import com.zentetec.backend.authenticator.DotnetTokenAuthenticator
import com.zentetec.backend.retrofit.RetrofitDotnetNetwork
import com.zentetec.backend.retrofit.RetrofitMoneyLandNetwork
import com.zentetec.backend.retrofit.RetrofitMoneyNetwork
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.common.util.serverUrl
import com.zentetec.smoney.core.network.retrofit.RetrofitSMoneyNetwork
import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module
import org.koin.core.annotation.Single
import retrofit2.Retrofit
import kotlin.time.Duration.Companion.seconds

@ComponentScan
@Module
class NetworkModule {

    /**
     * Koin builds this once per container, so the context, token handler and analytics helper must
     * have bindings elsewhere.
     */
    @Single
    fun provideSMoneyNetworkDataSource(
        context: Context,
        userIdTokenHandler: UserIdTokenHandler,
        analyticsHelper: AnalyticsHelper,
    ): SMoneyNetworkDataSource {
        return RetrofitSMoneyNetwork(
            context, userIdTokenHandler, analyticsHelper
        )
    }

    @Single
    fun provideMoneyNetworkDataSource(
        context: Context,
    ): MoneyNetworkDataSource {
        // The lambda runs with the Retrofit builder as its receiver, so this is the builder that
        // applyMoneyBaseUrl sets the base URL on.
        return RetrofitMoneyNetwork(context, "smoney", { applyMoneyBaseUrl(this) })
    }

    @Single
    fun provideDotnetNetworkDataSource(
        context: Context,
        dotnetTokenHandler: DotnetTokenHandler,
    ): DotnetNetworkDataSource {
        return RetrofitDotnetNetwork(
            context,
            "smoney",
            appId = 166,
            retrofitBuilder = { applyDotnetBaseUrl(this) },
        ) {
            // The trailing lambda creates the authenticator, and its fetch block forwards username
            // and password to getDotnetToken with a three-second Duration.
            DotnetTokenAuthenticator(dotnetTokenHandler).setFetchDotnetTokenBlock { username, password ->
                getDotnetToken(username, password, 3.seconds)
            }
        }
    }

    @Single
    fun provideMoneyLandNetworkDataSource(): MoneyLandNetworkDataSource {
        // This provider needs no injected dependencies, because the base URL is passed in directly
        // rather than through a builder lambda.
        return RetrofitMoneyLandNetwork(serverUrl("https://land.backend.example"))
    }

    companion object {
        @JvmStatic
        fun applyDotnetBaseUrl(builder: Retrofit.Builder): Retrofit.Builder =
            builder.baseUrl(serverUrl("https://einvoice.backend.example"))

        @JvmStatic
        fun applyMoneyBaseUrl(builder: Retrofit.Builder): Retrofit.Builder =
            builder.baseUrl(serverUrl("https://www.backend.example"))
    }
}
