/*
 * Adds client-identifying "agent" and "os" query parameters to every request URL that passes
 * through this OkHttp interceptor. The values are built from the constructor arguments as
 * "agent/versionName" and "os/sdkVersion". The request is then rebuilt with the new URL and sent
 * on down the chain. A parameter already present in the URL is kept, so a caller can override it
 * per request.
 */
package com.zentetec.backend.interceptor

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 将有关用户客户端的信息附加到请求中
 * [agent]客户端标识
 * [versionName]客户端 App 的版本号
 * [os]客户端操作系统
 * [sdkVersion]客户端操作系统的 SDK VersionCode
 */
class AppendAgentOSInterceptor(
    private val agent: String,
    private val versionName: String,
    private val os: String,
    private val sdkVersion: Int,
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        val originHttpUrl = originRequest.url
        val originQueryNames = originHttpUrl.queryParameterNames
        val requestBuilder = originRequest.newBuilder()
        val httpUrlBuilder = originHttpUrl.newBuilder()
        // Only the name is checked, so an existing agent parameter blocks this one even if its
        // value is empty; agent "app" with versionName "1.2" gives the value "app/1.2".
        if (!originQueryNames.contains(AGENT_QUERY_NAME)) {
            httpUrlBuilder.addQueryParameter(
                AGENT_QUERY_NAME,
                "${agent}/${versionName}"
            )
        }
        if (!originQueryNames.contains(OS_QUERY_NAME)) {
            httpUrlBuilder.addQueryParameter(
                OS_QUERY_NAME,
                "${os}/${sdkVersion}"
            )
        }
        return chain.proceed(
            requestBuilder
                .url(httpUrlBuilder.build())
                .build()
        )
    }


    companion object {

        private const val AGENT_QUERY_NAME = "agent"
        private const val OS_QUERY_NAME = "os"
    }
}
