/*
 * Wires the log recorder's use cases to their repositories, the database and the network stack.
 * Each repository, data source and use case is built anew on every property read. Gson, OkHttp,
 * Retrofit, the service and the database come from their INSTANCE or getInstance accessors.
 * Install state is two fields, the application context and the expired-log query parameter, and
 * both are set through the internal setters. Any read that reaches the database, which covers
 * every API-log use case and the upload use case, throws InstallException until both are set;
 * client-information use cases need neither.
 */
package com.privovio.data_logdatarecorder.servicelocator

import android.annotation.SuppressLint
import android.content.Context
import com.privovio.data_logdatarecorder.datasource.db.LogDataRecorderDatabase
import com.privovio.data_logdatarecorder.datasource.db.dao.param.StrftTimeParam
import com.privovio.data_logdatarecorder.datasource.remote.LogDataRemoteDataSource
import com.privovio.data_logdatarecorder.datasource.remote.LogDataRemoteDataSourceImpl
import com.privovio.data_logdatarecorder.datasource.remote.LogDataService
import com.privovio.data_logdatarecorder.datasource.remote.OkHttpSingleton
import com.privovio.data_logdatarecorder.datasource.remote.RetrofitSingleton
import com.privovio.data_logdatarecorder.exception.InstallException
import com.privovio.data_logdatarecorder.gson.GsonSingleton
import com.privovio.data_logdatarecorder.repository.ApiLogRepositoryImpl
import com.privovio.data_logdatarecorder.repository.ClientInformationRepositoryImpl
import com.privovio.data_logdatarecorder.repository.ReportRepositoryImpl
import com.privovio.domain_logdatarecorder.repository.ApiLogRepository
import com.privovio.domain_logdatarecorder.repository.ClientInformationRepository
import com.privovio.domain_logdatarecorder.repository.ReportRepository
import com.privovio.domain_logdatarecorder.usecase.apilog.CreateApiLogUseCase
import com.privovio.domain_logdatarecorder.usecase.apilog.DeleteApiLogsUseCase
import com.privovio.domain_logdatarecorder.usecase.apilog.GetApiLogsUseCase
import com.privovio.domain_logdatarecorder.usecase.clientinformation.CreateClientInformationUseCase
import com.privovio.domain_logdatarecorder.usecase.clientinformation.GetClientInformationUseCase
import com.privovio.domain_logdatarecorder.usecase.report.UploadApiReportUseCase
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Service locator for gain the instance of object.
 */
@SuppressLint("StaticFieldLeak")
object CMoneyLogDataRecorderServiceLocator {

    /**
     * Holds only the application-level context (see setApplicationContext), so no Activity is kept
     * alive through this static object.
     */
    private var applicationContext: Context? = null

    /**
     * Throws InstallException instead of returning null, so callers never have to handle a missing
     * context.
     */
    internal val applicationContent: Context
        get() {
            return applicationContext ?: throw InstallException()
        }

    /**
     * Null from the init block until setDeleteExpiredApiLogsQueryParam runs, and passed to the
     * database builder as its expired-log query parameter.
     */
    private var expiredApiLogsQueryParam: StrftTimeParam?

    internal val deleteExpiredApiLogsQueryParam: StrftTimeParam
        get() {
            return expiredApiLogsQueryParam ?: throw InstallException()
        }

    /**
     * A new repository is built on each read, wrapping a DAO from the database and the shared Gson
     * instance.
     */
    private val apiLogRepository: ApiLogRepository
        get() {
            return ApiLogRepositoryImpl(
                dao = logDataRecorderDatabase.apiLogDao(),
                gson = gson
            )
        }

    private val clientInformationRepository: ClientInformationRepository
        get() {
            return ClientInformationRepositoryImpl.INSTANCE
        }

    /**
     * Needs no install state, since its chain runs through the remote data source, the service,
     * Retrofit and OkHttp without touching the context.
     */
    private val reportRepository: ReportRepository
        get() {
            return ReportRepositoryImpl(logDataRemoteDataSource)
        }

    private val gson: Gson
        get() {
            return GsonSingleton.INSTANCE
        }

    /**
     * Retrofit is built with the same OkHttp client and Gson instance that the repositories use.
     */
    private val retrofit: Retrofit
        get() {
            return RetrofitSingleton.getInstance(
                okHttpClient = okHttpClient,
                gson = gson
            )
        }

    private val okHttpClient: OkHttpClient
        get() {
            return OkHttpSingleton.INSTANCE
        }

    private val logDataService: LogDataService
        get() {
            return LogDataService.getInstance(retrofit)
        }

    /**
     * Reading this evaluates applicationContent and then deleteExpiredApiLogsQueryParam, so either
     * missing value throws InstallException before getInstance is ever called.
     */
    private val logDataRecorderDatabase: LogDataRecorderDatabase
        get() {
            return LogDataRecorderDatabase.getInstance(
                context = applicationContent,
                deleteExpiredApiLogsQueryParam = deleteExpiredApiLogsQueryParam
            )
        }

    private val logDataRemoteDataSource: LogDataRemoteDataSource
        get() {
            return LogDataRemoteDataSourceImpl(logDataService)
        }

    val createApiLogUseCase: CreateApiLogUseCase
        get() {
            return CreateApiLogUseCase(
                apiLogRepository = apiLogRepository
            )
        }

    val getApiLogsUseCase: GetApiLogsUseCase
        get() {
            return GetApiLogsUseCase(
                apiLogRepository = apiLogRepository
            )
        }

    val deleteApiLogsUseCase: DeleteApiLogsUseCase
        get() {
            return DeleteApiLogsUseCase(
                apiLogRepository = apiLogRepository
            )
        }

    val createClientInformationUseCase: CreateClientInformationUseCase
        get() {
            return CreateClientInformationUseCase(
                repository = clientInformationRepository
            )
        }

    val getClientInformationUseCase: GetClientInformationUseCase
        get() {
            return GetClientInformationUseCase(
                repository = clientInformationRepository
            )
        }

    /**
     * Reads four other getters, so each upload use case gets its own fresh repository and use
     * cases. Because getApiLogsUseCase reaches the database, this read throws InstallException
     * before installation.
     */
    val uploadApiReportUseCase: UploadApiReportUseCase
        get() {
            return UploadApiReportUseCase(
                reportRepository = reportRepository,
                apiLogsUseCase = getApiLogsUseCase,
                clientInformationUseCase = getClientInformationUseCase,
                deleteApiLogsUseCase = deleteApiLogsUseCase
            )
        }

    /**
     * Runs on the object's first access and gives the parameter its null start value before any
     * getter reads it.
     */
    init {
        expiredApiLogsQueryParam = null
    }

    /**
     * Storing context.applicationContext rather than the argument means that passing an Activity
     * or Service keeps only its application.
     */
    internal fun setApplicationContext(context: Context) {
        applicationContext = context.applicationContext
    }

    /**
     * Must run, together with setApplicationContext, before any API-log or upload use case is
     * read.
     */
    internal fun setDeleteExpiredApiLogsQueryParam(param: StrftTimeParam) {
        expiredApiLogsQueryParam = param
    }
}
