/*
 * Exception whose default message asks for LogDataRecorder initialization in
 * Application.onCreate().
 */
package com.privovio.data_logdatarecorder.exception

class InstallException(override val message: String = "Please call LogDataRecorder.initialization() in Application.onCreate()") :
    Exception()
